// Stand-in for the app-info helper of the one-key sign-in SDK's core (com.nirvana.tools.core.AppUtils):
// reads the app's label from the package manager.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
