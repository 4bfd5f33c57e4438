package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import dranovo.ui.mapping.DranoVoDataMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Returns the combined state and actions interface, so callers never depend on
 * TelviMexViewDataMapper directly.
 */
fun TelviMexEntryCardContract.Companion.createTelviMexViewDataMapper(
    domainToViewTelviMexMapper: DranoVoDataMapper,
    logger: Logger,
    coroutineScope: CoroutineScope
): TelviMexEntryCardContract.TelviMexEntryCardPresentable {
    return TelviMexViewDataMapper(
        domainToViewTelviMexMapper = domainToViewTelviMexMapper,
        logger = logger,
        coroutineScope = coroutineScope
    )
}
