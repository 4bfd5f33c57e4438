/*
 * Job scheduler entry point that reads the "widgetId" extra and asks the injected orchestrator to
 * start climate for that widget.
 */
package com.galrebex.solvelor.service.climate.start

import android.app.job.JobParameters
import android.app.job.JobService
import org.koin.android.ext.android.inject

class StartClimateService : JobService() {
    private val orchestrator: StartClimateOrchestrator by inject()

    override fun onStartJob(params: JobParameters): Boolean {
        handleJob(params)
        // Returning true keeps the job active until jobFinished is called, and returning false
        // from onStopJob requests no reschedule.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = false

    private fun handleJob(params: JobParameters) {
        val widgetId = params.extras.getString("widgetId")
        widgetId?.let {
            orchestrator.startClimateForWidget(widgetId)
            jobFinished(params, false)
        }
    }
}
