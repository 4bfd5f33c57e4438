/*
 * Implements widget actions by scheduling a background update job for the widget id rather than
 * doing any work directly. Each action passes a different fixed number and service class to the
 * scheduler. Dismiss schedules ClimateStatusService with 4000, show schedules StartClimateService
 * with 5000, and refresh schedules StopClimateService with 6000.
 */
package com.galrebex.solvelor.data.repository.climate

import com.galrebex.solvelor.service.climate.climatestatus.ClimateStatusService
import com.galrebex.solvelor.service.climate.start.StartClimateService
import com.galrebex.solvelor.service.climate.stop.StopClimateService
import app.widgets.actions.WidgetActions
import app.widget3.WidgetJobScheduler

internal class SytaRioJobSchedulerImpl(
    private val widgetJobScheduler: WidgetJobScheduler
) : WidgetActions {

    /**
     * Every method passes the id string straight through; the scheduler decides when and how the
     * service runs.
     */
    override fun dismissWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId,
            4000,
            ClimateStatusService::class.java
        )
    }

    override fun showWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId,
            5000,
            StartClimateService::class.java
        )
    }

    override fun refreshWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId,
            6000,
            StopClimateService::class.java
        )
    }
}
