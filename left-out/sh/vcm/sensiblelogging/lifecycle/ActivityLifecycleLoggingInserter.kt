/*
 * Gives LifecycleInserter a block that adds an ActivityLifecycleLogger, built from category,
 * channel and separator, as an observer of the activity's lifecycle.
 */
package sh.vcm.sensiblelogging.lifecycle

import androidx.fragment.app.FragmentActivity

class ActivityLifecycleLoggingInserter(
    val category: String,
    val channel: Int,
    val separator: String,
) : LifecycleInserter({ activity: FragmentActivity ->
    activity.lifecycle.addObserver(ActivityLifecycleLogger(activity, category, channel, separator))
})
