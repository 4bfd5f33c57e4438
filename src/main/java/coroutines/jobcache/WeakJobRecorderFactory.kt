package coroutines.jobcache

import app.booking.dropoff.JobHolder
import bx.OnJobLaunchedUseCase

/**
 * Cancellation from JobCancellerFactory reaches this job only through the same JobHolder.
 */
fun WeakJobRecorderFactory(jobCache: JobHolder): OnJobLaunchedUseCase =
    WeakJobRecorder(jobCache)
