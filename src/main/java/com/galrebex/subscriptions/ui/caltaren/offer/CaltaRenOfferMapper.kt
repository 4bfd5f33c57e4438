package com.galrebex.subscriptions.ui.caltaren.offer

import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferContract.CaltaRenOfferPresenter
import kotlinx.coroutines.CoroutineScope
import app.warranty.offer.StateFactory

/**
 * This extends the companion, so callers write CaltaRenOfferContract.toViewDataMapper with
 * the scope the presenter runs in.
 */
internal fun CaltaRenOfferContract.CaltaRenOfferContractDefaults.toViewDataMapper(
    caltaRenOfferStateFactory: StateFactory,
    coroutineScope: CoroutineScope,
): CaltaRenOfferPresenter = CaltaRenOfferViewDataMapper(
    caltaRenOfferStateFactory = caltaRenOfferStateFactory,
    coroutineScope = coroutineScope
)
