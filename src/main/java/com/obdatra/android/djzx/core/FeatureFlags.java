/*
 * Holds a set of boolean status flags fixed at construction, plus static constants that say
 * whether each kind of request needs a logged-in account. The constructor and createDefault give
 * the same result: isDefault is true and every other flag is false. All the fields are final, so
 * an instance never changes after it is built.
 */
package com.obdatra.android.djzx.core;

public class FeatureFlags
{
    public final boolean isDefault;
    public final boolean isLoggedIn;
    public final boolean isOffline;
    public final boolean isPending;
    public final boolean isLocked;
    public final boolean isOfflineMode;
    public final boolean isMockTest;

    // Whether a request needs a logged-in account (the requests pass it on as their login flag).
    public static final boolean USER_LOGIN_CODE_USES_TOKEN = false;
    public static final boolean USER_REGISTER_CODE_USES_TOKEN = false;
    public static final boolean USER_INTEREST_CODE_USES_TOKEN = true;
    public static final boolean SHOW_TICKET_INFO_CODE_USES_TOKEN = true;
    public static final boolean SEARCH_FACTORY_CODE_USES_TOKEN = false;
    public static final boolean RECOMMEND_USER_CODE_USES_TOKEN = true;
    public static final boolean SHOW_BOOK_CODE_USES_TOKEN = true;
    public static final boolean SEARCH_GOODS_CODE_USES_TOKEN = false;
    public static final boolean RECOMMEND_GOODS_CODE_USES_TOKEN = true;
    public static final boolean NEED_PROVIDE_CODE_USES_TOKEN = true;
    public static final boolean HOTEL_CODE_USES_TOKEN = false;
    public static final boolean DYNAMIC_CODE_USES_TOKEN = false;
    public static final boolean DYNAMIC_DETAIL_CODE_USES_TOKEN = false;

    public FeatureFlags()
    {
        this.isDefault = true;

        this.isLoggedIn = false;
        this.isOffline = false;
        this.isPending = false;
        this.isLocked = false;
        // isOffline must be assigned before this line, because Java forbids reading a blank final
        // field earlier; the two flags therefore always hold the same value.
        this.isOfflineMode = this.isOffline;
        this.isMockTest = false;
    }

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public static FeatureFlags createDefault()
    {
        return new FeatureFlags();
    }

}
