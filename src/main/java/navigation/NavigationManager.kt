package navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import se.evtanor.vcc.application.ActivityLifecycleListener
import se.evtanor.vcc.application.VOCApplication

/**
 * Runs a navigation step on a live activity of a given type, whichever activity is in front: the service
 * booking starts its flows from the bottom tabs activity, so that activity receives their results.
 * It knows the activity in front when it is created and every activity created or resumed after.
 */
class NavigationManager(application: Application) : ActivityLifecycleListener {

    private val activities = mutableListOf<WeakReference<Activity>>()

    init {
        (application as? VOCApplication)?.currentActivity?.let(::track)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = track(activity)

    override fun onActivityResumed(activity: Activity) = track(activity)

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get().let { tracked -> tracked == null || tracked === activity } }
    }

    /** Runs [step] on the latest tracked live activity of type [T]; without one, the step is dropped. */
    inline fun <reified T : Activity> navigate(noinline step: (T) -> Unit) = navigate(T::class.java, step)

    fun <T : Activity> navigate(type: Class<T>, step: (T) -> Unit) {
        activities.asReversed()
            .firstNotNullOfOrNull { ref -> ref.get()?.takeIf { type.isInstance(it) && !it.isFinishing } }
            ?.let { step(type.cast(it)) }
    }

    private fun track(activity: Activity) {
        if (activities.none { it.get() === activity }) activities.add(WeakReference(activity))
    }
}
