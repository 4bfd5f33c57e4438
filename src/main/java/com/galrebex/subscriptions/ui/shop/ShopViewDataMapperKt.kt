/*
 * Builds a ShopViewDataMapper from the VIN, state mapper and coroutine scope, and exposes it only
 * as ShopPresentation.
 */
package com.galrebex.subscriptions.ui.shop

import kotlinx.coroutines.CoroutineScope
import app.progress.state.StateMapper

internal fun ShopContract.Companion.createViewDataMapper(
    vin: String,
    factory: StateMapper,
    coroutineScope: CoroutineScope,
): ShopContract.ShopPresentation = ShopViewDataMapper(
    vin,
    factory,
    coroutineScope,
)
