/*
 * Declares scheduling and cancelling of updates for a widget, keyed by its Class object.
 */
package app.widget2

interface WidgetScheduler {
    fun scheduleUpdate(widgetClass: Class<*>)

    fun cancelUpdate(widgetClass: Class<*>)

    companion object
}
