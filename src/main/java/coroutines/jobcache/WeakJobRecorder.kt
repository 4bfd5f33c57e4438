/*
 * Records each launched coroutine Job into the shared JobHolder, which JobCancellerAction later
 * reads to cancel it.
 */
package coroutines.jobcache

import app.booking.dropoff.JobHolder
import jobs.OnJobLaunchedUseCase
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job

/**
 * Job recorder backed by a mutable [jobCache].
 */
internal class WeakJobRecorder(private val jobCache: JobHolder) : OnJobLaunchedUseCase {

    override fun onJobLaunched(job: Job) {
        // The weak reference does not keep the Job reachable, so the cancel side may find it
        // already collected.
        jobCache.setJob(WeakReference(job))
    }
}
