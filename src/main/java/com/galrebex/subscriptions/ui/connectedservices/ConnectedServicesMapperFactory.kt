/*
 * Supplies a factory that passes a coroutine scope and price text into the connected services
 * detail view mapper.
 */
package com.galrebex.subscriptions.ui.connectedservices

import kotlinx.coroutines.CoroutineScope
import app.offer.text.OfferPriceText

/**
 * Returns the concrete mapper typed as the contract's view interface, so callers depend only on
 * that interface.
 */
internal fun ConnectedServicesContract.Defaults.createDetailViewDataMapper(
    coroutineScope: CoroutineScope,
    priceMapper: OfferPriceText
): ConnectedServicesContract.ConnectedServicesView =
    ConnectedServicesDetailViewDataMapper(coroutineScope, priceMapper)
