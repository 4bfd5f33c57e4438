/*
 * Puts a widget update on Android's JobScheduler. It targets the component of the given class and
 * passes the widget id to it in the job extras under "widgetId".
 */
package app.widget3

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

internal class JobSchedulerWidgetScheduler(
    private val context: Context,
    private val jobScheduler: JobScheduler,
) : WidgetJobScheduler {
    override fun scheduleWidgetUpdate(widgetId: String, jobId: Int, classType: Class<*>) {
        val componentName = ComponentName(context, classType)
        val jobInfo = JobInfo.Builder(
            jobId,
            componentName,
        ).setExtras(
            PersistableBundle().apply { putString("widgetId", widgetId) },
        ).build()
        // JobScheduler replaces any pending job that has the same jobId.
        jobScheduler.schedule(
            jobInfo,
        )
    }
}
