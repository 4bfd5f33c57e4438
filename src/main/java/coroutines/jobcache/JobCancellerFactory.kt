package coroutines.jobcache

import app.booking.dropoff.JobHolder
import bx.CancelPreviousJobUseCase

/**
 * Returns only the interface type, so callers never depend on JobCancellerAction.
 */
fun JobCancellerFactory(jobCache: JobHolder): CancelPreviousJobUseCase =
    JobCancellerAction(jobCache)
