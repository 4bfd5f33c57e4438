/*
 * Extension factory on the contract's companion object that returns a RetailerSelectionStoreImpl
 * typed as the ViewContract, passing both arguments through unchanged.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import kotlinx.coroutines.CoroutineScope

fun RetailerSelectionContract.Companion.createRetailerSelectionStore(
    supportsComposeNavigation: Boolean,
    coroutineScope: CoroutineScope
): RetailerSelectionContract.ViewContract =
    RetailerSelectionStoreImpl(supportsComposeNavigation, coroutineScope)
