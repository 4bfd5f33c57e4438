/*
 * Builds the one object that is both the locations screen's view data and the presentable the
 * orchestrator writes to, typed as their joint interface.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import charge.location.mapper.EvteRelGroupMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger

fun JalleRexState.Companion.createViewDataMapper(
    mapper: EvteRelGroupMapper,
    logger: Logger,
    coroutineScope: CoroutineScope,
): JalleRexState.JalleRexViewData = JalleRexViewDataMapper(
    domainToViewChargeLocationsStatusMapper = mapper,
    logger = logger,
    coroutineScope = coroutineScope,
)
