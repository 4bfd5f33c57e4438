/*
 * Supplies an OnJobLaunchedUseCase that stores launched jobs into a given JobHolder.
 */
package coroutines.jobcache

import app.booking.dropoff.JobHolder
import jobs.OnJobLaunchedUseCase

internal object WeakJobRecorderFactory {
    fun create(jobCache: JobHolder): OnJobLaunchedUseCase = WeakJobRecorder(jobCache)
}
