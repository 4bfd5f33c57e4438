package com.galrebex.car.climate.ui.startstop

import com.galrebex.car.climate.domain.usecase.GetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Returns the combined view model interface, keeping callers on the contract rather than on
 * ClimateStartStopViewDataMapper.
 */
fun ClimateStartStopContract.Companion.createViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope,
    getClimateSettingsCapabilitiesUseCase: GetClimateSettingsCapabilitiesUseCase,
    logger: Logger,
): ClimateStartStopContract.ClimateStartStopViewModel = ClimateStartStopViewDataMapper(
    vin = vin,
    coroutineScope = coroutineScope,
    getClimateSettingsCapabilitiesUseCase = getClimateSettingsCapabilitiesUseCase,
    logger = logger,
)
