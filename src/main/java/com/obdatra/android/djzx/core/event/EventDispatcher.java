/*
 * Routes a response payload to EventBus by result code. post matches the key against ProcessCode
 * constants and wraps the value in the event class for that code; postString does the same for
 * String messages. The wrapper constructors cast the payload, so the value's runtime type must
 * match the event chosen for its key, or a ClassCastException is thrown before anything is posted.
 * Subscribers receive events by class, so keys that share an event class look the same to them.
 * The dispatcher holds no state, and every post goes through the default bus.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.network.ProcessCode;

import de.greenrobot.event.EventBus;

/**
 * Wraps a response payload in the event type matching its result code and posts it.
 */
public class EventDispatcher {

    /**
     * Builds a new dispatcher on every call instead of caching one. The class has no fields, so
     * separate instances behave the same.
     */
    public static EventDispatcher getInstance() {
        return new EventDispatcher();
    }

    /**
     * Checks the key against each constant in turn with independent ifs, not else-if. A key equal
     * to several constants would post several events, and a key equal to none posts nothing. A
     * null key throws NullPointerException at the first equals. Example: USER_LOGIN_CODE with a
     * User posts one LoginUserEvent. The same key with a String throws ClassCastException in the
     * LoginUserEvent constructor, and the exception leaves the method before any later check runs.
     */
    public void post(String key, Object value) {
        if (key.equals(ProcessCode.USER_LOGIN_CODE)) {
            // EventBus delivers by event class, so this reaches LoginUserEvent handlers only.
            // UserEvent and ProfileEvent handlers do not receive it, though all three events carry
            // a User.
            EventBus.getDefault().post(new LoginUserEvent(value));
        }
        if (key.equals(ProcessCode.USER_REGISTER_CODE)) {
            EventBus.getDefault().post(new UserEvent(value));
        }
        if (key.equals(ProcessCode.RECOMMEND_USER_CODE)) {
            EventBus.getDefault().post(new UserListEvent(value));
        }
        if (key.equals(ProcessCode.USER_SETTING_CODE)) {
            EventBus.getDefault().post(new ProfileEvent(value));
        }
        if (key.equals(ProcessCode.BUY_TICKET_CODE)) {
            EventBus.getDefault().post(new UserUpdateEvent(value));
        }
        if (key.equals(ProcessCode.USER_INFO_CODE)) {
        }
        if (key.equals(ProcessCode.USER_INTEREST_CODE)) {
            EventBus.getDefault().post(new GoodsTypeListEvent(value));
        }
        if (key.equals(ProcessCode.USER_SETTING_INTEREST_CODE)) {
            EventBus.getDefault().post(new MessageEvent(value));
        }
        if (key.equals(ProcessCode.SHOW_TICKET_INFO_CODE)) {
            // This result is posted as CommitteDetailEvent, not CommitteEvent, so it reaches a
            // different set of subscribers than the AUTO_BOOK_CODE and SHOW_BOOK_CODE results.
            EventBus.getDefault().post(new CommitteDetailEvent(value));
        }
        if (key.equals(ProcessCode.SEARCH_GOODS_CODE)) {
            // Search, recommendation, collection and factory-goods lists all arrive as
            // GoodsListEvent, so a subscriber cannot tell from the event which request produced
            // it.
            EventBus.getDefault().post(new GoodsListEvent(value));
        }
        if (key.equals(ProcessCode.RECOMMEND_GOODS)) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }
        if (key.equals(ProcessCode.GOODS_DETAIL_CODE)) {
            EventBus.getDefault().post(new GoodsEvent(value));
        }
        if (key.equals(ProcessCode.GOODS_IMAGE_CODE)) {
            // The image codes for goods, factories, activities, news, dynamics, Ehb and hotels all
            // post ImageListEvent. Any subscriber to that class receives images from every one of
            // these codes, whichever request was made.
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals(ProcessCode.GOODS_COLLECTION_CODE)) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }
        if (key.equals(ProcessCode.GOODS_COMMENT_CODE)) {
            EventBus.getDefault().post(new GoodsCommentMapEvent(value));
        }
        if (key.equals(ProcessCode.COMMENT_GOODS_CODE)) {
            // HintEvent also serves COMMENT_FACTORY_CODE, PROVIDE_CODE and NEED_RELEASE_CODE, and
            // each of them carries a String.
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals(ProcessCode.GOODS_IS_COLLECTED_CODE)) {
            // The three is-collected codes share StringEvent and the three collect codes share
            // CollectEvent; both events carry a String.
            EventBus.getDefault().post(new StringEvent(value));
        }
        if (key.equals(ProcessCode.COLLECT_GOODS_CODE)) {
            EventBus.getDefault().post(new CollectEvent(value));
        }
        if (key.equals(ProcessCode.GOODS_DETAIL_IMAGE)) {
            // ImageCollectionEvent carries a List<Image> just as ImageListEvent does, but it is a
            // separate class, so this result stays apart from the shared image-list subscribers.
            EventBus.getDefault().post(new ImageCollectionEvent(value));
        }
        if (key.equals(ProcessCode.SEARCH_FACTORY_CODE)) {
            EventBus.getDefault().post(new FactoryListEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_DETAIL_CODE)) {
            // FactoryEvent is also posted for the factory settings and factory-by-goods codes, so
            // its handlers cannot tell these results apart.
            EventBus.getDefault().post(new FactoryEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_COMMENT_CODE)) {
            EventBus.getDefault().post(new FactoryCommentMapEvent(value));
        }
        if (key.equals(ProcessCode.COMMENT_FACTORY_CODE)) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_IS_COLLECTED_CODE)) {
            EventBus.getDefault().post(new StringEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_COLLECTION_CODE)) {
            EventBus.getDefault().post(new FactoryListEvent(value));
        }
        if (key.equals(ProcessCode.COLLECT_FACTORY_CODE)) {
            EventBus.getDefault().post(new CollectEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_GOODS_LIST_CODE)) {
            EventBus.getDefault().post(new GoodsListEvent(value));
        }

        if (key.equals(ProcessCode.FACTORY_LOGIN_CODE)) {
            // LoginFactoryEvent carries a Factory too but has its own class, so login handlers do
            // not fire for results posted as FactoryEvent.
            EventBus.getDefault().post(new LoginFactoryEvent(value));
        }
        if (key.equals(ProcessCode.AUTO_BOOK_CODE)) {
            EventBus.getDefault().post(new CommitteEvent(value));
        }
        if (key.equals(ProcessCode.FACTORY_SETTING_REQUEST)) {
            EventBus.getDefault().post(new FactoryEvent(value));
        }
        // 30013 (an existing booking) carries a Committe as 30011 does.
        if (key.equals(ProcessCode.SHOW_BOOK_CODE)) {
            EventBus.getDefault().post(new CommitteEvent(value));
        }
        if (key.equals(ProcessCode.GET_FACTORY_BY_GOODS_CODE)) {
            EventBus.getDefault().post(new FactoryEvent(value));
        }

        if (key.equals(ProcessCode.SEARCH_ACTIVITYS_CODE)) {
            EventBus.getDefault().post(new ActivitysListEvent(value));
        }
        if (key.equals(ProcessCode.ACTIVITYS_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals(ProcessCode.ACTIVITYS_DETAIL_CODE)) {
            EventBus.getDefault().post(new ActivitysEvent(value));
        }
        if (key.equals(ProcessCode.ENROLL_ACTIVITYS_CODE)) {
            EventBus.getDefault().post(new EnrollEvent(value));
        }
        if (key.equals(ProcessCode.COLLECT_ACTIVITYS_CODE)) {
            EventBus.getDefault().post(new CollectEvent(value));
        }
        if (key.equals(ProcessCode.ACTIVITYS_IS_COLLECTED_CODE)) {
            EventBus.getDefault().post(new StringEvent(value));
        }
        if (key.equals(ProcessCode.ACTIVITYS_COLLECTION_CODE)) {
            EventBus.getDefault().post(new ActivitysListEvent(value));
        }
        if (key.equals(ProcessCode.ACTIVITYS_DETAIL_IMAGE_CODE)) {
            // ImageBatchEvent is a third List<Image> event class, and only this key posts it.
            EventBus.getDefault().post(new ImageBatchEvent(value));
        }

        if (key.equals(ProcessCode.NEED_CODE)) {
            // NeedMapEvent, MapEvent and ProvideMapEvent each take a raw Map, so only the Map type
            // is checked here.
            EventBus.getDefault().post(new NeedMapEvent(value));
        }
        if (key.equals(ProcessCode.NEED_DETAIL_CODE)) {
            EventBus.getDefault().post(new MapEvent(value));
        }
        if (key.equals(ProcessCode.NEED_PROVIDE_CODE)) {
            EventBus.getDefault().post(new ProvideMapEvent(value));
        }
        if (key.equals(ProcessCode.PROVIDE_CODE)) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals(ProcessCode.NEED_RELEASE_CODE)) {
            EventBus.getDefault().post(new HintEvent(value));
        }
        if (key.equals(ProcessCode.USER_NEED_CODE)) {
            EventBus.getDefault().post(new NeedListEvent(value));
        }

        if (key.equals(ProcessCode.NEWS_CODE)) {
            EventBus.getDefault().post(new NewsListEvent(value));
        }
        if (key.equals(ProcessCode.NEWS_DETAIL_CODE)) {
            EventBus.getDefault().post(new NewsEvent(value));
        }
        if (key.equals(ProcessCode.NEWS_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }

        if (key.equals(ProcessCode.DYNAMIC_CODE)) {
            EventBus.getDefault().post(new DynamicListEvent(value));
        }
        if (key.equals(ProcessCode.DYNAMIC_DETAIL_CODE)) {
            EventBus.getDefault().post(new DynamicEvent(value));
        }
        if (key.equals(ProcessCode.DYNAMIC_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }

        if (key.equals(ProcessCode.EHB_NEW_CODE)) {
            // EHB_NEW_CODE and EHB_OLD_DETAIL_CODE both post EhbEvent with a single Ehb, while
            // EHB_OLD_CODE posts the list form.
            EventBus.getDefault().post(new EhbEvent(value));
        }
        if (key.equals(ProcessCode.EHB_OLD_CODE)) {
            EventBus.getDefault().post(new EhbListEvent(value));
        }
        if (key.equals(ProcessCode.EHB_OLD_DETAIL_CODE)) {
            EventBus.getDefault().post(new EhbEvent(value));
        }
        if (key.equals(ProcessCode.EHB_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals(ProcessCode.EHB_DETAIL_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals(ProcessCode.ADVERTISEMENT_CODE)) {
            EventBus.getDefault().post(new AdvertisementListEvent(value));
        }
        if (key.equals(ProcessCode.HOTEL_CODE)) {
            EventBus.getDefault().post(new HotelListEvent(value));
        }
        if (key.equals(ProcessCode.HOTEL_DETAIL_CODE)) {
            EventBus.getDefault().post(new HotelEvent(value));
        }
        if (key.equals(ProcessCode.HOTEL_IMAGE_CODE)) {
            EventBus.getDefault().post(new ImageListEvent(value));
        }
        if (key.equals(ProcessCode.TRAFFIC_CODE)) {
            EventBus.getDefault().post(new TrafficInfoEvent(value));
        }
        if (key.equals(ProcessCode.SIGN_AD_CODE)) {
            // The value must be a String here, because NoticeEvent casts it in its constructor.
            EventBus.getDefault().post(new NoticeEvent(value));
        }
        if (key.equals(ProcessCode.VERSION_CODE)) {
            EventBus.getDefault().post(new VersionEvent(value));
        }

    }

    /**
     * Takes a String, so the String constructors of StringMessageEvent and ShortStringEvent need
     * no cast. Every matched key except NO_MORE_ERROR posts a StringMessageEvent, so subscribers
     * see the message text but not which code produced it. A key that matches nothing posts
     * nothing, and a null key throws NullPointerException.
     */
    public void postString(String key, String value) {
        if (key.equals(ProcessCode.REGISTER_ERROR)) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals(ProcessCode.NAME_NOT_EXIST)) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals(ProcessCode.PASSWORD_WRONG)) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals(ProcessCode.REQUEST_WRONG)) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        if (key.equals(ProcessCode.ACTIVITY_HAS_ENROLLED)) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }
        //四位数状态码
        if (key.equals(ProcessCode.NO_MORE_ERROR)) {
            // This code goes to ShortStringEvent instead of StringMessageEvent, so it reaches a
            // separate set of subscribers.
            EventBus.getDefault().post(new ShortStringEvent(value));
        }
        if (key.equals(ProcessCode.NO_MORE_PNUMBER)) {
            EventBus.getDefault().post(new StringMessageEvent(value));
        }

    }
}
