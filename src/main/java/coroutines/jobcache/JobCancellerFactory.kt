/*
 * Supplies a CancelPreviousJobUseCase that cancels the job held in a given JobHolder.
 */
package coroutines.jobcache

import app.booking.dropoff.JobHolder
import jobs.CancelPreviousJobUseCase

internal object JobCancellerFactory {
    fun create(jobCache: JobHolder): CancelPreviousJobUseCase = JobCancellerAction(jobCache)
}
