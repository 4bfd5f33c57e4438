/*
 * Runs as a scheduled job that reads a widget id from the job extras and asks the injected
 * orchestrator to lock the car for that widget.
 */
package com.galrebex.solvelor.service.lock.lock

import android.app.job.JobParameters
import android.app.job.JobService
import org.koin.android.ext.android.inject

class LockCarService : JobService() {
    private val orchestrator: LockCarOrchestrator by inject()

    override fun onStartJob(params: JobParameters): Boolean {
        handleJob(params)
        return true
    }

    private fun handleJob(params: JobParameters) {
        params.extras.getString("widgetId")?.let { widgetId ->
            orchestrator.lockForWidget(widgetId)
            // lockForWidget only launches a coroutine, so the job is marked finished, without
            // reschedule, before the lock command is sent.
            jobFinished(params, false)
        }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
