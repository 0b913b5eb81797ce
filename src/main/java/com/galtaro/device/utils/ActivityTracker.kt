/*
 * Forwards Activity lifecycle events to TrackingManager as page show and hide events, filtered by
 * isTrackedActivity. A resume of a matching activity reports a page show with its simple class
 * name. A pause reports a page hide without naming the page. All other lifecycle callbacks do
 * nothing.
 */
package com.galtaro.device.utils

import android.app.Activity
import android.app.Application

/**
 * Application-level Activity lifecycle callback that tracks page show/hide events.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        private val TAG = Strings.StringResolver.resolve("", "")

        /** Check if the given activity class should be tracked */
        fun isTrackedActivity(activity: Activity): Boolean {
            // Matching uses the fully qualified name, so a substring in the package path also
            // counts, while page show reports only the simple name.
            val name = activity.javaClass.name
            return name.contains(Strings.StringResolver.resolve("", "")) ||
                    name.contains(Strings.StringResolver.resolve("", ""))
        }
    }

    // ==================== Page Show ====================

    override fun onActivityResumed(activity: Activity) {
        if (isTrackedActivity(activity)) {
            val pageClassName = activity.javaClass.simpleName
            TrackingManager.handlePageShow(pageClassName)
        }
    }

    // ==================== Page Hide ====================

    override fun onActivityPaused(activity: Activity) {
        // The hide call names no page, so it depends on show and hide arriving in order; Android
        // pauses the leaving activity before it resumes the next one.
        if (isTrackedActivity(activity)) {
            TrackingManager.handlePageHide()
        }
    }

    // No-op callbacks (required by interface)
    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
}
