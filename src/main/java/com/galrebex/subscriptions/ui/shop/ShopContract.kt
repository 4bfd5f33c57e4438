/*
 * Contracts for the shop screen: view data exposing a VIN and a state flow, presenter callbacks
 * for loading and errors, and a presentation type combining both.
 */
package com.galrebex.subscriptions.ui.shop

import kotlinx.coroutines.flow.StateFlow
import shop.state.ShopStateValue

interface ShopContract {

    interface ShopViewData {
        val vin: String

        fun observeState(): StateFlow<ShopStateValue>
    }

    interface ShopPresentable {
        fun presentLoading(isLoading: Boolean)
        fun presentError()
    }

    interface ShopPresentation : ShopViewData, ShopPresentable

    /**
     * The companion is empty so that createViewDataMapper can be declared on it as an extension,
     * giving ShopContract.createViewDataMapper(...) call sites.
     */
    companion object
}
