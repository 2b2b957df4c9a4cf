package com.obdatra.android.djzx.core;

public class FeatureFlags
{
    public final boolean isDefault;
    public final boolean isLoggedIn;
    public final boolean isOffline;
    public final boolean isPending;
    public final boolean isLocked;

    public FeatureFlags()
    {
        this.isDefault = true;

        this.isLoggedIn = false;
        this.isOffline = false;
        this.isPending = false;
        this.isLocked = false;
    }

    public static FeatureFlags createDefault()
    {
        return new FeatureFlags();
    }

}
