/*
 * Exposes the updater implementation through the companion of the aliased SytaRioUpdater
 * interface. It forwards the mapper and both callbacks unchanged, so the callers supply the
 * preference-writing and status-request behaviour.
 */
package com.galrebex.solvelor.data.repository.climate

import androidx.datastore.preferences.core.MutablePreferences
import sytario.WidgetClimateMapper
import app.widgets.actions.SytaRioUpdater as ClimateWidgetUpdater

internal fun ClimateWidgetUpdater.Companion.createSytaRioUpdater(
    climateStatusMapper: WidgetClimateMapper,
    updateWidgetUseCase: (
        widgetId: Int,
        applyBlock: (MutablePreferences) -> Unit,
    ) -> Unit,
    getClimateStatusUseCase: (widgetId: String) -> Unit,
): ClimateWidgetUpdater =
    SytaRioUpdaterImpl(
        climateStatusMapper = climateStatusMapper,
        updateWidgetUseCase = updateWidgetUseCase,
        getClimateStatusUseCase = getClimateStatusUseCase,
    )
