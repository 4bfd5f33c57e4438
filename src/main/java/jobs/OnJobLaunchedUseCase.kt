package jobs

import kotlinx.coroutines.Job

/**
 * Records a launched job, so that a later [CancelPreviousJobUseCase] can cancel it.
 */
interface OnJobLaunchedUseCase {
    fun onJobLaunched(job: Job)
}
