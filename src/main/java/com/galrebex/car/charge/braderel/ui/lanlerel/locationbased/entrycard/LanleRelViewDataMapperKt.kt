/*
 * Factory on the contract's companion that builds the mapper and exposes it only as
 * ViewDataMapper, passing value mapper, logger and scope straight through.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.metrics.mapping.ValueMapper

internal fun LanleRelContract.Companion.create(
    domainToViewLanleRelStatusMapper: ValueMapper,
    logger: Logger,
    coroutineScope: CoroutineScope
): LanleRelContract.ViewDataMapper = LanleRelViewDataMapper(
    domainToViewLanleRelStatusMapper,
    logger,
    coroutineScope
)
