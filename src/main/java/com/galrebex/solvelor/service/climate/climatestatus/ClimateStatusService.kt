/*
 * Job scheduler entry point that reads the "widgetId" extra and asks the injected orchestrator to
 * refresh that widget's climate status.
 */
package com.galrebex.solvelor.service.climate.climatestatus

import android.app.job.JobParameters
import android.app.job.JobService
import org.koin.android.ext.android.inject

class ClimateStatusService : JobService() {

    private val orchestrator: ClimateStatusOrchestrator by inject()

    override fun onStartJob(params: JobParameters): Boolean {
        handleJob(params)
        // Returning true tells the system that work continues until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = false

    private fun handleJob(params: JobParameters) {
        val widgetId = params.extras.getString("widgetId")
        widgetId?.let {
            orchestrator.refreshWidget(widgetId)
            jobFinished(params, false)
        }
    }
}
