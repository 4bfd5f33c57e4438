/*
 * Runs an unlock job: reads the widget id from the job extras and passes it to the orchestrator.
 */
package com.galrebex.solvelor.service.lock.unlock

import android.app.job.JobParameters
import android.app.job.JobService
import org.koin.android.ext.android.getKoin

/**
 * Service to run the JobService for Unlocking the car
 */
class UnlockCarService : JobService() {

    /**
     * Looked up from Koin lazily, on first use.
     */
    private val orchestrator: UnlockCarOrchestrator
            by lazy { getKoin().get<UnlockCarOrchestrator>() }

    fun runUnlockJob(params: JobParameters) {
        val bundle = params.extras
        bundle.getString("widgetId")
            ?.let {
                orchestrator.unlockCar(it)
                // unlockCar only launches a coroutine, so the job ends without waiting for the
                // unlock. Passing false means the job is not rescheduled.
                jobFinished(params, false)
            }
    }

    override fun onStartJob(params: JobParameters): Boolean {
        runUnlockJob(params)
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}
