/*
 * Builds a reusable top bar with a left image button, a right image button, a bottom divider line,
 * and a centre slot holding either a title or a search box, all configured from XML attributes.
 * The constructor reads the attributes, creates the child views, styles them, positions them, and
 * then wires their events. Button clicks go to one registered click listener, and search typing
 * and submits go to one registered search listener. The right button can switch between two
 * preloaded bitmaps to show a saved or unsaved state.
 */
package com.obdatra.android.djzx.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.obdatra.android.djzx.R;

/**
 * 	自定义TopBar控件 用于所有Activity的顶部
 * 
 * 
 */
public class TopBar extends RelativeLayout {
	private ImageButton leftButton, rightButton;
	private SearchView searchView;
	private TextView titleTextView;
	private View line;

	private Drawable leftBackground, rightBackground;
	private String titleText; // 显示中间的文本
	/**
	 * Set from getBoolean with a false default, so it is never null. It decides once, at
	 * construction, which view goes in the centre.
	 */
	private Boolean searchViewFlag; // 判断显示SearchView还是标题
	private float titleSize, lineHeight, searchViewWidth; // 中间字体大小，底部line高度，SearchView最大宽度
	private int titleColor, lineColor; // 标题字体颜色 line颜色

	private LayoutParams leftParams, rightParams, titleParams, lineParams;
	/**
	 * Field initializers run after super() returns and before the rest of the constructor body, so
	 * getResources() already works here. Each TopBar decodes its own copy of both bitmaps.
	 */
	Bitmap collectionBmp = BitmapFactory.decodeResource(getResources(),R.drawable.ic_collection);//未收藏
	Bitmap collectionedBmp = BitmapFactory.decodeResource(getResources(),R.drawable.ic_collectioned);//已收藏

	topBarClickListener mTopBarClickListener;
	topBarSearchViewListener mTopBarSearchViewListener;

	
	//从xml中获取属性值，初始化所有view
	public TopBar(Context context) {
		this(context, null);
	}
	
	public TopBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public TopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Every attribute read below falls back to null, 0 or false when it is absent. Dimensions
		// come back in pixels, already scaled for screen density.
		TypedArray topBarTypeArray = context.obtainStyledAttributes(attrs,R.styleable.TopBar);
		leftBackground = topBarTypeArray.getDrawable(R.styleable.TopBar_TopBarLeftImage);
		rightBackground = topBarTypeArray.getDrawable(R.styleable.TopBar_TopBarRightImage);
		titleText = topBarTypeArray.getString(R.styleable.TopBar_TopBarTitleText);
		titleColor = topBarTypeArray.getColor(R.styleable.TopBar_TopBarTitleColor, 0);// 默认0
		titleSize = topBarTypeArray.getDimension(R.styleable.TopBar_TopBarTitleSize, 0); // 默认0
		lineColor = topBarTypeArray.getColor(R.styleable.TopBar_TopBarlineColor, 0); // 默认0
		lineHeight = topBarTypeArray.getDimension(R.styleable.TopBar_TopBarlineHeight, 0);// 默认0
		searchViewFlag = topBarTypeArray.getBoolean(R.styleable.TopBar_TopBarSearchViewFlag, false);// 默认false
		searchViewWidth = topBarTypeArray.getDimension(R.styleable.TopBar_TopBarSearchViewWidth, 0);
		topBarTypeArray.recycle();	
		// The order matters: setAttrs and initParams use the views that initView creates, and
		// addView needs both the views and their params.
		initView(context);
		setAttrs();
		initParams();
		addView(leftButton, leftParams);
		addView(rightButton, rightParams);

		// Both centre views are always created, but only one of them is attached to the layout.
		if (searchViewFlag) {
			addView(searchView, titleParams);
		} else {
			addView(titleTextView, titleParams);
		}
		addView(line, lineParams);

		// The search listener is attached even when the search view is not shown, so in title mode
		// it never fires.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// No null check is made, so setOnTopBarSearchViewListener must be called before
				// the user can type or submit. Returning false lets the SearchView carry out its
				// default handling.
				mTopBarSearchViewListener.queryTextSubmit(query);

				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				mTopBarSearchViewListener.queryTextChange(newText);

				return false;
			}
		});

		leftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This needs setOnTopBarClickListener to have been called before the first tap.
				mTopBarClickListener.leftClick();
			}
		});

		rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTopBarClickListener.rightClick();
			}
		});
	}

	//为view设置参数
	private void initParams() {
		leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		// The centre view is only as wide as its content, fills the bar's height, and is centred.
		// It can overlap the side buttons if it grows too wide.
		titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		titleParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
		// The height is truncated to an int, so 1.5px becomes 1, and a missing attribute gives a
		// line of zero height.
		lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) lineHeight);
		lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);

	}

	//初始化view
	private void initView(Context context) {
		leftButton = new ImageButton(context);
		rightButton = new ImageButton(context);
		titleTextView = new TextView(context);
		searchView = new SearchView(context);
		line = new View(context);
	}

	//为view设置属性
	private void setAttrs() {
		leftButton.setImageDrawable(leftBackground);
		rightButton.setImageDrawable(rightBackground);
		// Hiding the button's default background leaves only its image visible.
		leftButton.getBackground().setAlpha(0);		//设置图片背景透明
		rightButton.getBackground().setAlpha(0);	//设置图片背景透明

		if (searchViewFlag) {
			searchView.setMaxWidth((int) searchViewWidth);	
			searchView.setIconifiedByDefault(false);		//使SearchView一直显示输入框
			searchView.setGravity(Gravity.CENTER);			//字体内容居中
			searchView.setQueryHint("Search");				//显示提示
			searchView.setFocusable(false);					//提交时不立刻获取焦点
			searchView.setSubmitButtonEnabled(true);		//设置提交图标可见
		} else {
			titleTextView.setText(titleText);
			titleTextView.setTextSize(titleSize);
			titleTextView.setTextColor(titleColor);
			titleTextView.setGravity(Gravity.CENTER);
		}

		line.setBackgroundColor(lineColor);
	}
	//设置收藏图片
	
	public void setCollection(Boolean flag)
	{
		// If flag is null, unboxing it throws a NullPointerException. This replaces any right
		// image that was set from XML.
		if(flag)
			rightButton.setImageBitmap(collectionedBmp);
		else 
			rightButton.setImageBitmap(collectionBmp);
	}
	
	//接口 成员变量 方法
	public void setOnTopBarClickListener(topBarClickListener topBarClickListener) {
		// Only one listener is kept, so a later call replaces the earlier one.
		mTopBarClickListener = topBarClickListener;
	}

	public void setOnTopBarSearchViewListener(
			topBarSearchViewListener topBarSearchViewListener) {
		mTopBarSearchViewListener = topBarSearchViewListener;
	}

	/**
	 * 
	 *	左右按钮监听
	 * 
	 */
	public interface topBarClickListener {
		void leftClick();

		void rightClick();
	}

	/**
	 * 
	 * SearchView监听
	 *
	 */
	public interface topBarSearchViewListener {
		/**
		 * TopBar ignores the boolean that these methods return.
		 */
		boolean queryTextChange(String newText);

		boolean queryTextSubmit(String query);
	}
}
