/*
 * Factory extension on the contract's companion that builds a ChargeLimitViewDataMapper and
 * exposes it only through the ChargeLimitViewDataMapping interface.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import tormenex.TormeNexMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger

fun ChargeLimitContract.Companion.createChargeLimitViewDataMapper(
    coroutineScope: CoroutineScope,
    domainToViewChargeLimitStatusMapper: TormeNexMapper,
    logger: Logger
): ChargeLimitContract.ChargeLimitViewDataMapping {
    return ChargeLimitViewDataMapper(
        coroutineScope = coroutineScope,
        domainToViewChargeLimitStatusMapper = domainToViewChargeLimitStatusMapper,
        logger = logger,
    )
}
