/*
 * Stores a coroutine Job weakly; job is null until setJob runs.
 */
package app.booking.dropoff

import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

internal interface JobHolder {
    val job: WeakReference<Job>?
    fun setJob(job: WeakReference<Job>)
}
