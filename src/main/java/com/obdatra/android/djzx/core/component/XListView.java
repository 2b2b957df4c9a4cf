/*
 * ListView with a pull-down header and a pull-up footer that both resize from touch moves. The
 * header's height is the layout height of headerContainer; the footer's pull is footerView's
 * bottom padding. One Scroller animates whichever of the two scrollBack names back into place,
 * driven by computeScroll. On release, onTouchEvent decides whether to call the
 * IXListViewListener. The caller ends a request with stopRefresh, stopLoadMore or setNoMore, which
 * reset the flags that block repeat calls. The footer is added to the list only on the first
 * setAdapter.
 */
package com.obdatra.android.djzx.core.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.obdatra.android.djzx.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的ListView
 * Pulling the header down past its height and releasing calls onRefresh; pulling the footer up and
 * releasing at the end of the list, or tapping the footer, calls onLoadMore.
 */
public class XListView extends ListView {

	/**
	 * Header and footer share these states. Only the footer uses STATE_NO_MORE.
	 */
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;
	private static final int STATE_NO_MORE = 3;

	/**
	 * There is one Scroller, so starting an animation for one end replaces any animation still
	 * running at the other.
	 */
	private static final int SCROLL_BACK_HEADER = 0;
	private static final int SCROLL_BACK_FOOTER = 1;
	/**
	 * Duration of the spring-back in milliseconds.
	 */
	private static final int SCROLL_DURATION = 400;
	// 上拉超过该距离(px)松手即加载
	private static final int PULL_LOAD_MORE_DELTA = 50;
	// 拖动阻尼
	private static final float OFFSET_RATIO = 1.8f;

	/**
	 * -1 means no drag is being tracked. It is reset on any release.
	 */
	private float lastY = -1;
	private Scroller scroller;
	private int scrollBack;
	private IXListViewListener listViewListener;

	// 头部: headerContainer 的高度就是拉出的高度
	private LinearLayout headerView;
	private View headerContainer;
	private View headerContent;
	private TextView headerHintView;
	private TextView headerTimeView;
	private ProgressBar headerProgressBar;
	/**
	 * A pull must exceed this many pixels to trigger a refresh. An open refreshing header also
	 * settles at this height.
	 */
	private int headerHeight;
	private boolean enablePullRefresh = true;
	private boolean pullRefreshing = false;

	// 底部: footerView 的 bottom padding 就是上拉的高度
	private LinearLayout footerView;
	private View footerContent;
	private TextView footerHintView;
	private ProgressBar footerProgressBar;
	private boolean footerReady = false;
	/**
	 * This starts false, so the footer stays hidden and cannot load until setPullLoadEnable(true)
	 * is called.
	 */
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean noMore;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		scroller = new Scroller(context);
		LayoutInflater inflater = LayoutInflater.from(context);

		headerView = new LinearLayout(context);
		headerView.setOrientation(LinearLayout.VERTICAL);
		// The header is inflated against its parent for layout params but added with height 0, so
		// it starts fully collapsed.
		headerContainer = inflater.inflate(R.layout.xlistview_header, headerView, false);
		headerView.addView(headerContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0));
		headerContent = headerContainer.findViewById(R.id.xlistview_header_content);
		headerHintView = (TextView) headerContainer.findViewById(R.id.xlistview_header_hint_textview);
		headerTimeView = (TextView) headerContainer.findViewById(R.id.xlistview_header_time);
		headerProgressBar = (ProgressBar) headerContainer.findViewById(R.id.xlistview_header_progressbar);
		// 刷新阈值: 头部内容自身的高度 (布局里写定的高度, 否则按内容量)
		int contentHeight = headerContent.getLayoutParams().height;
		// The width is left unspecified because only the measured height is needed here.
		headerContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				contentHeight > 0 ? MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
						: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = headerContent.getMeasuredHeight();
		setHeaderState(STATE_NORMAL);
		// Added as a non-selectable header before any adapter is set, so it is list position 0.
		addHeaderView(headerView, null, false);

		footerView = new LinearLayout(context);
		footerView.setOrientation(LinearLayout.VERTICAL);
		footerContent = inflater.inflate(R.layout.xlistview_footer, footerView, false);
		footerView.addView(footerContent);
		footerHintView = (TextView) footerContent.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgressBar = (ProgressBar) footerContent.findViewById(R.id.xlistview_footer_progressbar);
		OnClickListener footerClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		};
		footerView.setOnClickListener(footerClick);
		footerHintView.setOnClickListener(footerClick);
		setFooterState(STATE_NORMAL);
		// The footer row exists but shows nothing until pull-load is enabled.
		footerContent.setVisibility(View.GONE);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部只加一次, 且在最后
		if (!footerReady) {
			footerReady = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	/**
	 * A click on the footer row through the list (not only on the footer view) loads more too.
	 */
	@Override
	public boolean performItemClick(View view, int position, long id) {
		// footerView is the view the list passes for the footer row, so a tap on that row starts
		// loading too.
		if (view == footerView) {
			startLoadMore();
			return true;
		}
		return super.performItemClick(view, position, id);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// INVISIBLE keeps the header's space, and the pull still stretches it, but a refresh can
		// no longer start.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Also clears the "no more" state set by setNoMore(false).
	 */
	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		// Enabling also cancels any pending load, so the next pull or tap can start a new one.
		noMore = false;
		if (enable) {
			pullLoading = false;
			footerContent.setVisibility(View.VISIBLE);
			setFooterState(STATE_NORMAL);
		} else {
			footerContent.setVisibility(View.GONE);
		}
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			// The header's time text is the last-time label followed by the current time,
			// formatted as year-month-day hours:minutes:seconds.
			pullRefreshing = false;
			headerTimeView.setText(getContext().getString(R.string.xlistview_header_last_time)
					+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
			setHeaderState(STATE_NORMAL);
			// pullRefreshing is already false here, so the header animates back to 0 instead of to
			// headerHeight.
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			// Keeps the no-more text when setNoMore(false) came before this.
			setFooterState(noMore ? STATE_NO_MORE : STATE_NORMAL);
		}
	}

	/**
	 * false: the last page was reached. The footer shows xlistview_footer_hint_main and no more
	 * loads start until setPullLoadEnable(true). The pending request is over either way.
	 */
	public void setNoMore(boolean more) {
		// The argument has the opposite sense of the field: setNoMore(true) clears the no-more
		// state.
		noMore = !more;
		pullLoading = false;
		setFooterState(noMore ? STATE_NO_MORE : STATE_NORMAL);
		resetFooterHeight();
		// Any refresh still running is ended at the same time.
		stopRefresh();
	}

	private void startLoadMore() {
		// Blocks disabled loading, the end of data, and a second call while one is pending, so
		// onLoadMore never overlaps itself.
		if (!enablePullLoad || noMore || pullLoading) {
			return;
		}
		pullLoading = true;
		setFooterState(STATE_LOADING);
		if (listViewListener != null) {
			listViewListener.onLoadMore();
		}
	}

	private void setHeaderState(int state) {
		switch (state) {
		case STATE_READY:
			headerProgressBar.setVisibility(View.INVISIBLE);
			headerHintView.setText(R.string.xlistview_header_hint_ready);
			break;
		case STATE_LOADING:
			headerProgressBar.setVisibility(View.VISIBLE);
			headerHintView.setText(R.string.xlistview_header_hint_loading);
			break;
		default:
			headerProgressBar.setVisibility(View.INVISIBLE);
			headerHintView.setText(R.string.xlistview_header_hint_normal);
			break;
		}
	}

	private void setFooterState(int state) {
		switch (state) {
		case STATE_READY:
			footerProgressBar.setVisibility(View.GONE);
			footerHintView.setVisibility(View.VISIBLE);
			footerHintView.setText(R.string.xlistview_footer_hint_ready);
			break;
		case STATE_LOADING:
			footerProgressBar.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the hint's space, so the footer does not change
			// height while loading.
			footerHintView.setVisibility(View.INVISIBLE);
			break;
		case STATE_NO_MORE:
			footerProgressBar.setVisibility(View.GONE);
			footerHintView.setVisibility(View.VISIBLE);
			footerHintView.setText(R.string.xlistview_footer_hint_main);
			break;
		default:
			footerProgressBar.setVisibility(View.GONE);
			footerHintView.setVisibility(View.VISIBLE);
			footerHintView.setText(R.string.xlistview_footer_hint_normal);
			break;
		}
	}

	private int getHeaderVisibleHeight() {
		return headerContainer.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
		// Negative heights are clamped to 0, which a fast upward drag or the end of a spring-back
		// can produce.
		lp.height = height < 0 ? 0 : height;
		headerContainer.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		// The cast truncates toward zero. A 10 px move becomes 10 / 1.8 = 5.55, which grows the
		// header by 5 px. Upward moves give a negative delta that shrinks it.
		setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
		if (enablePullRefresh && !pullRefreshing) {
			// While a refresh is running, the LOADING text is left alone.
			setHeaderState(getHeaderVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
		}
		// Keeps the list pinned to the top so the growing header stays in view.
		setSelection(0);
	}

	private void resetHeaderHeight() {
		int height = getHeaderVisibleHeight();
		if (height == 0) {
			return;
		}
		// 刷新中且未完全拉出时保持不动
		if (pullRefreshing && height <= headerHeight) {
			return;
		}
		int finalHeight = pullRefreshing ? headerHeight : 0;
		scrollBack = SCROLL_BACK_HEADER;
		// The scroller's Y value stands for the header height; computeScroll copies it into the
		// layout params each frame.
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void setFooterPull(int height) {
		footerView.setPadding(0, 0, 0, height < 0 ? 0 : height);
	}

	private void updateFooterHeight(float delta) {
		// Trace: an upward drag of 90 px adds 50 px. That is not above PULL_LOAD_MORE_DELTA, so
		// the state stays NORMAL.
		int height = footerView.getPaddingBottom() + (int) delta;
		if (enablePullLoad && !pullLoading && !noMore) {
			setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
		}
		setFooterPull(height);
	}

	private void resetFooterHeight() {
		int bottom = footerView.getPaddingBottom();
		if (bottom > 0) {
			scrollBack = SCROLL_BACK_FOOTER;
			scroller.startScroll(0, bottom, 0, -bottom, SCROLL_DURATION);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a gesture whose DOWN never reached this view, so the first move does not compare
		// against -1.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw screen Y is used, so the list's own scrolling does not distort the delta.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header is position 0. It is pulled when it is in view and either already open or
			// the finger moves down.
			if (getFirstVisiblePosition() == 0
					&& (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				// 在顶部, 拉出头部
				updateHeaderHeight(deltaY / OFFSET_RATIO);
			} else if (footerReady && getLastVisiblePosition() == getCount() - 1
					&& (footerView.getPaddingBottom() > 0 || deltaY < 0)) {
				// 在底部, 拉出底部
				updateFooterHeight(-deltaY / OFFSET_RATIO);
			}
			break;
		default:
			// UP, CANCEL and any other action end the drag: the tracked Y is cleared and header
			// and footer settle.
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (enablePullRefresh && !pullRefreshing
						&& getHeaderVisibleHeight() > headerHeight) {
					// A refresh starts only when the header was pulled beyond headerHeight and no
					// refresh is already running.
					pullRefreshing = true;
					setHeaderState(STATE_LOADING);
					if (listViewListener != null) {
						listViewListener.onRefresh();
					}
				}
				// This runs after the refreshing flag is set, so the header settles at
				// headerHeight instead of collapsing.
				resetHeaderHeight();
			}
			if (footerReady && getLastVisiblePosition() == getCount() - 1) {
				// The footer must be pulled beyond 50 px, the same threshold that showed the READY
				// hint during the drag.
				if (footerView.getPaddingBottom() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// Every event still reaches ListView, so normal scrolling and item clicks keep working
		// during pulls.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// Returns true while the spring-back is running. postInvalidate keeps computeScroll being
		// called until it ends.
		if (scroller.computeScrollOffset()) {
			if (scrollBack == SCROLL_BACK_HEADER) {
				setHeaderVisibleHeight(scroller.getCurrY());
			} else {
				setFooterPull(scroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}

	/**
	 * 刷新和加载更多的回调
	 */
	public interface IXListViewListener {
		/**
		 * Called once per pull-to-refresh. No further refresh starts until stopRefresh or
		 * setNoMore clears the flag.
		 */
		void onRefresh();

		/**
		 * Called once per load. The footer stays LOADING until stopLoadMore, setNoMore or
		 * setPullLoadEnable(true).
		 */
		void onLoadMore();
	}
}
