/*
 * Stand-in for com.a.appinfo.b_2, the lifecycle hook of an outside SDK that no package registry
 * serves (MainActivity calls a on pause and b on resume). It is a plain stand-in that does nothing
 * but keep the calls.
 */
package com.a.appinfo;

import android.content.Context;

public class b_2 {

    /** On pause. */
    public static void a(Context context) {
    }

    /** On resume. */
    public static void b(Context context) {
    }
}
