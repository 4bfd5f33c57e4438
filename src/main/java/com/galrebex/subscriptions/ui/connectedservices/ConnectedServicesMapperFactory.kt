package com.galrebex.subscriptions.ui.connectedservices

import kotlinx.coroutines.CoroutineScope
import app.offer.text.OfferPriceText

/**
 * Builds a new ConnectedServicesDetailViewDataMapper on each call; the receiver itself is not
 * used.
 */
internal fun ConnectedServicesDetailMapping.ConnectedServicesDefaults.createDetailViewDataMapper(
    coroutineScope: CoroutineScope,
    priceMapper: OfferPriceText
): ConnectedServicesDetailMapping.ConnectedServicesView =
    ConnectedServicesDetailViewDataMapper(coroutineScope, priceMapper)
