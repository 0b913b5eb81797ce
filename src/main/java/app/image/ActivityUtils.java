/*
 * Decides whether a Context may still be used for UI work, by finding the Activity behind it and
 * checking that it is neither finishing nor destroyed.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one level of wrapping is unwrapped; a wrapper around another wrapper is not
            // looked into.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) contextWrapper.getBaseContext());
            }
        }
        // Application contexts, deeper wrappers and a null context all end here and count as
        // valid.
        return true;
    }
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) return true;
        if (activity.isFinishing()) return true;
        return activity.isDestroyed();
    }
}
