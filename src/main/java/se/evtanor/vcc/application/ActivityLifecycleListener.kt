/*
 * Declares an activity-lifecycle callback interface with empty defaults for every callback except
 * onActivityResumed, so an implementer such as the application class only has to supply that one.
 */
package se.evtanor.vcc.application

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
}
