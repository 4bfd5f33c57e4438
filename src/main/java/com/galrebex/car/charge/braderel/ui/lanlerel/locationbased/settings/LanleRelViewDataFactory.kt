package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import app.mapping.measures.MeasureConverter
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the settings mapper; it is both the view's data and the orchestrator's input.
 */
object LanleRelViewDataFactory {
    fun create(
        measureConverter: MeasureConverter,
        coroutineScope: CoroutineScope,
    ): LanleRelSettings.LanleRelSettingsDataMapper = LanleRelSettingsViewDataMapper(measureConverter, coroutineScope)
}
