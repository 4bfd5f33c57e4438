/*
 * Builds an EvteRelViewDataMapper from a status mapper, logger and scope, and returns it typed as
 * the full presenter, with both state and actions.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import evterel.mapping.EvteRelMapper

internal fun EvteRelEntryCardContract.Companion.createViewDataMapper(
    domainToViewEvteRelStatusMapper: EvteRelMapper,
    logger: Logger,
    coroutineScope: CoroutineScope,
): EvteRelEntryCardContract.EvteRelPresenter = EvteRelViewDataMapper(
    domainToViewEvteRelStatusMapper,
    logger,
    coroutineScope,
)
