/*
 * Exposes the scheduler implementation as a WidgetActions instance built from the given
 * WidgetJobScheduler.
 */
package com.galrebex.solvelor.data.repository.climate

import app.widgets.actions.WidgetActions
import app.widget3.WidgetJobScheduler

internal fun WidgetActions.Companion.createSytaRioJobScheduler(
    widgetJobScheduler: WidgetJobScheduler
): WidgetActions =
    SytaRioJobSchedulerImpl(widgetJobScheduler)
