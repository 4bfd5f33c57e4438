/*
 * Factory on the contract's companion that returns a ClimateHomeViewDataMapper typed as
 * ClimateHomeDataBinding. Callers therefore depend only on the interface and never on the mapper
 * type.
 */
package com.galrebex.car.climate.ui.home

import com.galrebex.car.climate.ui.home.ClimateHomeContract.ClimateHomeDataBinding
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger

fun ClimateHomeContract.Companion.createClimateHomeDataBinding(
    vin: Vin,
    coroutineScope: CoroutineScope,
    logger: Logger
): ClimateHomeDataBinding =
    ClimateHomeViewDataMapper(
        vin = vin,
        coroutineScope = coroutineScope,
        logger = logger
    )
