/*
 * Factory extension on the contract companion that returns a TimerSettingsViewDataMapper as the
 * view model. The converter is passed in under the name viewToDomainTimerSettingsMapper, and the
 * VIN and scope are forwarded unchanged.
 */
package com.galrebex.car.climate.ui.timersettings

import climate.timer.mapping.TimerSettingsConverter
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal fun TimerSettingsContract.Companion.createViewModel(
    coroutineScope: CoroutineScope,
    vin: Vin,
    viewToDomainTimerSettingsMapper: TimerSettingsConverter,
    logger: Logger
): TimerSettingsContract.TimerSettingsViewModel {
    return TimerSettingsViewDataMapper(
        coroutineScope = coroutineScope,
        viewToDomainTimerSettingsMapper = viewToDomainTimerSettingsMapper,
        logger = logger,
        vin = vin
    )
}
