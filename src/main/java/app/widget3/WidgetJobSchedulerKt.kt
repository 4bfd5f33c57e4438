/*
 * Factory on the companion that returns the JobScheduler-backed WidgetJobScheduler.
 */
package app.widget3

import android.app.job.JobScheduler
import android.content.Context

internal fun WidgetJobScheduler.Companion.createWidgetJobScheduler(
    context: Context,
    jobScheduler: JobScheduler,
): WidgetJobScheduler = JobSchedulerWidgetScheduler(context, jobScheduler)
