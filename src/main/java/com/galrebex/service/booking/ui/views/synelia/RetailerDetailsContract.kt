/*
 * Defines the contract for the retailer details screen. Read-only StateFlows carry what the screen
 * shows, a listener takes a selected DealerModel, and the presentable interface joins the two so
 * one object both holds and updates that state.
 */
package com.galrebex.service.booking.ui.views.synelia

import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel
import kotlinx.coroutines.flow.StateFlow

interface RetailerDetailsContract {
    interface RetailerDetailsViewData {
        val dealerInformation: StateFlow<String>
        val dealerName: StateFlow<String>
        val isSupportsComposeNavigation: Boolean
        val dealerLocation: StateFlow<Coordinates2>
    }

    interface RetailerListener {
        fun selectRetailer(retailer: DealerModel)
    }

    interface RetailerDetailsPresentable : RetailerDetailsViewData, RetailerListener

    /**
     * The empty companion lets factory extensions such as createRetailerDetailsPresentable be
     * called on the contract name.
     */
    companion object
}
