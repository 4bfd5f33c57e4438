/*
 * Schedules a widget update by widget id, job id and target class.
 */
package app.widget3

internal interface WidgetJobScheduler {
    fun scheduleWidgetUpdate(widgetId: String, jobId: Int, classType: Class<*>)

    companion object
}
