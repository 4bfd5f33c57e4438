/*
 * Gives LifecycleInserter a block that registers a FragmentLifecycleLogger with the activity's
 * support fragment manager. The true argument makes the registration recursive, so child fragments
 * are logged too.
 */
package sh.vcm.sensiblelogging.lifecycle

import androidx.fragment.app.FragmentActivity

class FragmentLifecycleLoggingInserter(
    val category: String,
    val channel: Int,
    val separator: String,
) : LifecycleInserter({ activity: FragmentActivity ->
    activity
        .supportFragmentManager
        .registerFragmentLifecycleCallbacks(
            FragmentLifecycleLogger(category, channel, separator),
            true,
        )
})
