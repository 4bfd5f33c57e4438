/*
 * Declares what the retailer map view model offers: view data to read (the screen state and the
 * current selection) plus actions that change the state or set the selection.
 * RetailerSelectionMapViewModelContract joins both sides into one type.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.payment.Retailer
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerSelectionMapViewState as RetailerViewState

internal interface RetailerSelectionMapContract {
    interface RetailerSelectionMapViewModelContract :
        RetailerSelectionMapViewData,
        RetailerSelectionMapActions

    interface RetailerSelectionMapViewData {
        val state: MutableStateFlow<RetailerViewState>
        val selectedRetailer: StateFlow<RetailerUiModel?>
    }

    interface RetailerSelectionMapActions {
        fun showLoading()
        fun showError()
        fun showRetailers(retailers: List<Retailer>)

        /**
         * Passing null clears the current selection.
         */
        fun selectRetailer(selectedRetailer: RetailerUiModel?)
    }

    companion object
}
