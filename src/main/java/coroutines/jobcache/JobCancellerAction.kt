package coroutines.jobcache

import app.booking.dropoff.JobHolder
import jobs.CancelPreviousJobUseCase

/**
 * Cancellation action backed by a mutable [jobCache].
 */
internal class JobCancellerAction(private val jobCache: JobHolder) : CancelPreviousJobUseCase {

    /**
     * Does nothing when no job is recorded or its reference is already cleared.
     */
    override fun invoke() {
        jobCache.job?.get()?.cancel()
    }
}
