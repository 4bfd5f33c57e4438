/*
 * Factory on the ClimateSettings companion that builds a ClimateSettingsViewDataMapper from the
 * scope, mapper and logger. It returns that object typed as the combined state-and-presentable
 * interface.
 */
package com.galrebex.car.climate.ui.settings

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import climate.timer2.TimerSettingsMapper

internal fun ClimateSettings.Companion.createPresentable(
    coroutineScope: CoroutineScope,
    domainToViewSettingsMapper: TimerSettingsMapper,
    logger: Logger
): ClimateSettings.ClimateSettingsPresentation {
    return ClimateSettingsViewDataMapper(
        coroutineScope,
        domainToViewSettingsMapper,
        logger
    )
}
