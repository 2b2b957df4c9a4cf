package com.obdatra.android.djzx.core.event;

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
            a.a.a.c.a().c(new LoginUserEvent(value));
        }
        if (key.equals("10001")) {
            a.a.a.c.a().c(new UserEvent(value));
        }
        if (key.equals("10003")) {
            a.a.a.c.a().c(new UserListEvent(value));
        }
        if (key.equals("10004")) {
            a.a.a.c.a().c(new ProfileEvent(value));
        }
        if (key.equals("10005")) {
            a.a.a.c.a().c(new UserUpdateEvent(value));
        }
        if (key.equals("10006")) {
        }
        if (key.equals("10007")) {
            a.a.a.c.a().c(new GoodsTypeListEvent(value));
        }
        if (key.equals("10008")) {
            a.a.a.c.a().c(new MessageEvent(value));
        }
        if (key.equals("10009")) {
            a.a.a.c.a().c(new CommitteDetailEvent(value));
        }
        // Keys 20001, 20003, 20004 and 30009 all produce GoodsListEvent, so a subscriber cannot
        // tell them apart by type.
        if (key.equals("20001")) {
            a.a.a.c.a().c(new GoodsListEvent(value));
        }
        if (key.equals("20004")) {
            a.a.a.c.a().c(new GoodsListEvent(value));
        }
        if (key.equals("20005")) {
            a.a.a.c.a().c(new GoodsEvent(value));
        }
        // ImageListEvent is shared by eight keys, from 20002 to A0003, and the key itself is not
        // carried with the event.
        if (key.equals("20002")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }
        if (key.equals("20003")) {
            a.a.a.c.a().c(new GoodsListEvent(value));
        }
        if (key.equals("20006")) {
            a.a.a.c.a().c(new SettingsMapEvent(value));
        }
        // HintEvent is also posted for keys 30005, 50004 and 50005.
        if (key.equals("20007")) {
            a.a.a.c.a().c(new HintEvent(value));
        }
        if (key.equals("20008")) {
            a.a.a.c.a().c(new StringEvent(value));
        }
        if (key.equals("20009")) {
            a.a.a.c.a().c(new SearchEvent(value));
        }
        if (key.equals("20010")) {
            a.a.a.c.a().c(new ImageCollectionEvent(value));
        }
        if (key.equals("30001")) {
            a.a.a.c.a().c(new FactoryListEvent(value));
        }
        if (key.equals("30002")) {
            a.a.a.c.a().c(new FactoryEvent(value));
        }
        if (key.equals("30003")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }
        if (key.equals("30004")) {
            a.a.a.c.a().c(new ExtraMapEvent(value));
        }
        if (key.equals("30005")) {
            a.a.a.c.a().c(new HintEvent(value));
        }
        if (key.equals("30006")) {
            a.a.a.c.a().c(new StringEvent(value));
        }
        if (key.equals("30007")) {
            a.a.a.c.a().c(new FactoryListEvent(value));
        }
        if (key.equals("30008")) {
            a.a.a.c.a().c(new SearchEvent(value));
        }
        if (key.equals("30009")) {
            a.a.a.c.a().c(new GoodsListEvent(value));
        }

        if (key.equals("30010")) {
            a.a.a.c.a().c(new FactoryDetailEvent(value));
        }
        if (key.equals("30011")) {
            a.a.a.c.a().c(new CommitteEvent(value));
        }
        if (key.equals("30012")) {
            a.a.a.c.a().c(new FactoryEvent(value));
        }
        if (key.equals("30014")) {
            a.a.a.c.a().c(new FactoryEvent(value));
        }

        if (key.equals("40001")) {
            a.a.a.c.a().c(new ActivitysListEvent(value));
        }
        if (key.equals("40003")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }
        if (key.equals("40002")) {
            a.a.a.c.a().c(new ActivitysEvent(value));
        }
        if (key.equals("40004")) {
            a.a.a.c.a().c(new NameEvent(value));
        }
        if (key.equals("40005")) {
            a.a.a.c.a().c(new SearchEvent(value));
        }
        if (key.equals("40006")) {
            a.a.a.c.a().c(new StringEvent(value));
        }
        if (key.equals("40007")) {
            a.a.a.c.a().c(new ActivitysListEvent(value));
        }
        if (key.equals("40008")) {
            a.a.a.c.a().c(new ImageBatchEvent(value));
        }

        if (key.equals("50001")) {
            a.a.a.c.a().c(new UserMapEvent(value));
        }
        if (key.equals("50002")) {
            a.a.a.c.a().c(new MapEvent(value));
        }
        if (key.equals("50003")) {
            a.a.a.c.a().c(new ParamMapEvent(value));
        }
        if (key.equals("50004")) {
            a.a.a.c.a().c(new HintEvent(value));
        }
        if (key.equals("50005")) {
            a.a.a.c.a().c(new HintEvent(value));
        }
        if (key.equals("50006")) {
            a.a.a.c.a().c(new NeedListEvent(value));
        }

        if (key.equals("60001")) {
            a.a.a.c.a().c(new NewsListEvent(value));
        }
        if (key.equals("60002")) {
            a.a.a.c.a().c(new NewsEvent(value));
        }
        if (key.equals("60003")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }

        if (key.equals("70001")) {
            a.a.a.c.a().c(new DynamicListEvent(value));
        }
        if (key.equals("70002")) {
            a.a.a.c.a().c(new DynamicEvent(value));
        }
        if (key.equals("70003")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }

        if (key.equals("80001")) {
            a.a.a.c.a().c(new EhbEvent(value));
        }
        if (key.equals("80002")) {
            a.a.a.c.a().c(new EhbListEvent(value));
        }
        if (key.equals("80003")) {
            a.a.a.c.a().c(new EhbEvent(value));
        }
        if (key.equals("80004")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }
        if (key.equals("80005")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }
        if (key.equals("90001")) {
            a.a.a.c.a().c(new AdvertisementListEvent(value));
        }
        // Keys are compared as strings, so letter-prefixed codes such as A0001 go through the same
        // checks as numeric ones.
        if (key.equals("A0001")) {
            a.a.a.c.a().c(new HotelListEvent(value));
        }
        if (key.equals("A0002")) {
            a.a.a.c.a().c(new HotelEvent(value));
        }
        if (key.equals("A0003")) {
            a.a.a.c.a().c(new ImageListEvent(value));
        }
        if (key.equals("B0001")) {
            a.a.a.c.a().c(new AlertEvent(value));
        }
        if (key.equals("B0002")) {
            a.a.a.c.a().c(new NoticeEvent(value));
        }
        if (key.equals("D0001")) {
            a.a.a.c.a().c(new ReportEvent(value));
        }

    }

    /**
     * Handles four-digit codes only, while five-digit codes go through post. Keys are matched as
     * exact strings, so 0005 must keep its leading zeros. Any code not listed here posts nothing.
     */
    public void postString(String key, String value) {
        if (key.equals("1003")) {
            a.a.a.c.a().c(new StringMessageEvent(value));
        }
        if (key.equals("1001")) {
            a.a.a.c.a().c(new StringMessageEvent(value));
        }
        if (key.equals("1002")) {
            a.a.a.c.a().c(new StringMessageEvent(value));
        }
        if (key.equals("1000")) {
            a.a.a.c.a().c(new StringMessageEvent(value));
        }
        if (key.equals("4004")) {
            a.a.a.c.a().c(new StringMessageEvent(value));
        }
        //四位数状态码
        if (key.equals("0005")) {
            // This is the only code here that yields ShortStringEvent. Every other code in this
            // method posts StringMessageEvent.
            a.a.a.c.a().c(new ShortStringEvent(value));
        }
        if (key.equals("4001")) {
            a.a.a.c.a().c(new StringMessageEvent(value));
        }

    }
}
