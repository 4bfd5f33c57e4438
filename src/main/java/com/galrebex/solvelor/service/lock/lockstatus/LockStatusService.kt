/*
 * Runs as a scheduled job that takes a widget id from the job extras and asks the injected
 * orchestrator to refresh that widget's lock status.
 */
package com.galrebex.solvelor.service.lock.lockstatus

import android.app.job.JobParameters
import android.app.job.JobService
import org.koin.android.ext.android.inject

class LockStatusService : JobService() {
    private val orchestrator: LockStatusOrchestrator by inject()

    override fun onStartJob(params: JobParameters): Boolean {
        handleJob(params)
        return true
    }

    private fun handleJob(params: JobParameters) {
        val widgetId = params.extras.getString("widgetId")
        widgetId?.let {
            orchestrator.checkStatusForWidget(it)
            // checkStatusForWidget returns after launching a coroutine, so the job finishes while
            // the refresh and its one-minute channel timeout continue.
            jobFinished(params, false)
        }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
