/*
 * Stand-in for the core helpers that ship with the one-key phone sign-in SDK (vendor SDK, not
 * served): only the app-name lookup the code calls, read from the package manager.
 */
package com.nirvana.tools.core;

import android.content.Context;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
