package com.obdatra.android.djzx.core.event;

import de.greenrobot.event.EventBus;

/**
 * Wraps a response payload in the event type matching its result code and posts it.
 */
public class EventDispatcher {

    /**
     * Returns a new dispatcher on every call. It holds no fields, so any instance behaves the
     * same.
     */
    public static EventDispatcher getInstance() {
        return new EventDispatcher();
    }

    /**
     * Compares key against every code in turn. The codes are distinct, so at most one event is
     * posted per call. An unknown key posts nothing, and a null key throws NullPointerException.
     * The value is cast inside the event constructor, so a payload of the wrong type for its key
     * throws ClassCastException and nothing is posted.
     */
    public void post(String key, Object value) {
        if (key.equals("10002")) {
            EventBus.getDefault().post(new LoginUserEvent(value));
        }
        if (key.equals("10001")) {
            EventBus.getDefault().post(new UserEvent(value));
        }
        if (key.equals("10003")) {
            EventBus.getDefault().post(new UserListEvent(value));
        }
        if (key.equals("10004")) {
            EventBus.getDefault().post(new ProfileEvent(value));
        }
        if (key.equals("10005")) {
            EventBus.getDefault().post(new UserUpdateEvent(value));
        }
        if (key.equals("10006")) {
        }
        if (key.equals("10007")) {
            EventBus.getDefault().post(new GoodsTypeListEvent(value));
        }
        if (key.equals("10008")) {
            EventBus.getDefault().post(new MessageEvent(value));
        }
        if (key.equals("10009")) {
            EventBus.getDefault().post(new CommitteDetailEvent(value));
        }
        // Keys 20001, 20003, 20004 and 30009 all produce GoodsListEvent, so a subscriber cannot
        // tell them apart by type.
        if (key.equals("20001")) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }
        if (key.equals("20004")) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }
        if (key.equals("20005")) {
            EventBus.getDefault().post(new GoodsEvent(value));
        }
        // ImageListEvent is shared by eight keys, from 20002 to A0003, and the key itself is not
        // carried with the event.
        if (key.equals("20002")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals("20003")) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }
        if (key.equals("20006")) {
            EventBus.getDefault().post(new SettingsMapEvent(value));
        }
        // HintEvent is also posted for keys 30005, 50004 and 50005.
        if (key.equals("20007")) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals("20008")) {
            EventBus.getDefault().post(new StringEvent(value));
        }
        if (key.equals("20009")) {
            EventBus.getDefault().post(new SearchEvent(value));
        }
        if (key.equals("20010")) {
            EventBus.getDefault().post(new ImageCollectionEvent(value));
        }
        if (key.equals("30001")) {
            EventBus.getDefault().post(new FactoryListEvent(value));
        }
        if (key.equals("30002")) {
            EventBus.getDefault().post(new FactoryEvent(value));
        }
        if (key.equals("30003")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals("30004")) {
            EventBus.getDefault().post(new ExtraMapEvent(value));
        }
        if (key.equals("30005")) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals("30006")) {
            EventBus.getDefault().post(new StringEvent(value));
        }
        if (key.equals("30007")) {
            EventBus.getDefault().post(new FactoryListEvent(value));
        }
        if (key.equals("30008")) {
            EventBus.getDefault().post(new SearchEvent(value));
        }
        if (key.equals("30009")) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }

        if (key.equals("30010")) {
            EventBus.getDefault().post(new FactoryDetailEvent(value));
        }
        if (key.equals("30011")) {
            EventBus.getDefault().post(new CommitteEvent(value));
        }
        if (key.equals("30012")) {
            EventBus.getDefault().post(new FactoryEvent(value));
        }
        // 30013 (an existing booking) carries a Committe as 30011 does.
        if (key.equals("30013")) {
            EventBus.getDefault().post(new CommitteEvent(value));
        }
        if (key.equals("30014")) {
            EventBus.getDefault().post(new FactoryEvent(value));
        }

        if (key.equals("40001")) {
            EventBus.getDefault().post(new ActivitysListEvent(value));
        }
        if (key.equals("40003")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals("40002")) {
            EventBus.getDefault().post(new ActivitysEvent(value));
        }
        if (key.equals("40004")) {
            EventBus.getDefault().post(new NameEvent(value));
        }
        if (key.equals("40005")) {
            EventBus.getDefault().post(new SearchEvent(value));
        }
        if (key.equals("40006")) {
            EventBus.getDefault().post(new StringEvent(value));
        }
        if (key.equals("40007")) {
            EventBus.getDefault().post(new ActivitysListEvent(value));
        }
        if (key.equals("40008")) {
            EventBus.getDefault().post(new ImageBatchEvent(value));
        }

        if (key.equals("50001")) {
            EventBus.getDefault().post(new UserMapEvent(value));
        }
        if (key.equals("50002")) {
            EventBus.getDefault().post(new MapEvent(value));
        }
        if (key.equals("50003")) {
            EventBus.getDefault().post(new ParamMapEvent(value));
        }
        if (key.equals("50004")) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals("50005")) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals("50006")) {
            EventBus.getDefault().post(new NeedListEvent(value));
        }

        if (key.equals("60001")) {
            EventBus.getDefault().post(new NewsListEvent(value));
        }
        if (key.equals("60002")) {
            EventBus.getDefault().post(new NewsEvent(value));
        }
        if (key.equals("60003")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }

        if (key.equals("70001")) {
            EventBus.getDefault().post(new DynamicListEvent(value));
        }
        if (key.equals("70002")) {
            EventBus.getDefault().post(new DynamicEvent(value));
        }
        if (key.equals("70003")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }

        if (key.equals("80001")) {
            EventBus.getDefault().post(new EhbEvent(value));
        }
        if (key.equals("80002")) {
            EventBus.getDefault().post(new EhbListEvent(value));
        }
        if (key.equals("80003")) {
            EventBus.getDefault().post(new EhbEvent(value));
        }
        if (key.equals("80004")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals("80005")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals("90001")) {
            EventBus.getDefault().post(new AdvertisementListEvent(value));
        }
        // Keys are compared as strings, so letter-prefixed codes such as A0001 go through the same
        // checks as numeric ones.
        if (key.equals("A0001")) {
            EventBus.getDefault().post(new HotelListEvent(value));
        }
        if (key.equals("A0002")) {
            EventBus.getDefault().post(new HotelEvent(value));
        }
        if (key.equals("A0003")) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals("B0001")) {
            EventBus.getDefault().post(new AlertEvent(value));
        }
        if (key.equals("B0002")) {
            EventBus.getDefault().post(new NoticeEvent(value));
        }
        if (key.equals("D0001")) {
            EventBus.getDefault().post(new ReportEvent(value));
        }

    }

    /**
     * Handles four-digit codes only, while five-digit codes go through post. Keys are matched as
     * exact strings, so 0005 must keep its leading zeros. Any code not listed here posts nothing.
     */
    public void postString(String key, String value) {
        if (key.equals("1003")) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals("1001")) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals("1002")) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals("1000")) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals("4004")) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        //四位数状态码
        if (key.equals("0005")) {
            // This is the only code here that yields ShortStringEvent. Every other code in this
            // method posts StringMessageEvent.
            EventBus.getDefault().post(new ShortStringEvent(value));
        }
        if (key.equals("4001")) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }

    }
}
