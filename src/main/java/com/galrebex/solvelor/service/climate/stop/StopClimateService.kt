/*
 * Job service that reads widgetId from the job extras, asks the Koin-injected orchestrator to stop
 * climate, and then marks the job finished without rescheduling it.
 */
package com.galrebex.solvelor.service.climate.stop

import android.app.job.JobParameters
import android.app.job.JobService
import org.koin.android.ext.android.inject

class StopClimateService : JobService() {

    private val orchestrator: StopClimateOrchestrator by inject()

    fun stopClimateFromJob(params: JobParameters) {
        params.extras.getString("widgetId")?.let { widgetId ->
            orchestrator.stopClimateForWidget(widgetId)
            jobFinished(params, false)
        }
    }

    override fun onStartJob(params: JobParameters): Boolean {
        stopClimateFromJob(params)
        // Returning true tells the system the work may continue; jobFinished inside
        // stopClimateFromJob then ends the job.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
