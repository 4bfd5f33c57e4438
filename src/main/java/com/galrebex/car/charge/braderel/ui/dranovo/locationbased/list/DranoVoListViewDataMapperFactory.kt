package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper.DomainToViewDranoVoListMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * The caller's scope becomes the mapper's coroutineScope. The result serves as both
 * Presentable and Callbacks.
 */
internal fun DranoVoListActions.Companion.create(
    domainToViewLocationManualScheduleMapper: DomainToViewDranoVoListMapper,
    logger: Logger,
    coroutineScope: CoroutineScope,
): DranoVoListActions.ViewContract = DranoVoListViewDataMapper(
    domainToViewLocationManualScheduleMapper = domainToViewLocationManualScheduleMapper,
    logger = logger,
    coroutineScope = coroutineScope,
)
