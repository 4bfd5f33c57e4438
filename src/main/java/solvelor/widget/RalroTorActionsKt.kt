package solvelor.widget

import app.widget.lock.WidgetActionHandler
import app.widget3.WidgetJobScheduler

/**
 * Creates the widget action handler that schedules the lock widget jobs.
 */
internal fun WidgetActionHandler.Companion.`createRalroTorActions`(widgetJobScheduler: WidgetJobScheduler): WidgetActionHandler =
    WidgetJobActions(
        widgetJobScheduler = widgetJobScheduler,
    )
