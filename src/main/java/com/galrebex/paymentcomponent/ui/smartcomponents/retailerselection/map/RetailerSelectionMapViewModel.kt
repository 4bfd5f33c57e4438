/*
 * Keeps the retailer map's state in two state flows. One is the screen state, which the action
 * methods move between Loading, Error and Success. The other is the selected retailer. Domain
 * retailers are turned into UI models before they reach Success.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.payment.Retailer
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerSelectionMapViewState as RetailerViewState

internal class RetailerSelectionMapViewModel :
    RetailerSelectionMapContract.RetailerSelectionMapViewModelContract {

    /**
     * Starts as Loading, and stays so until showError or showRetailers replaces it.
     */
    override val state = MutableStateFlow<RetailerViewState>(RetailerViewState.Loading)
    /**
     * Stays null until selectRetailer sets it.
     */
    override val selectedRetailer = MutableStateFlow<RetailerUiModel?>(null)

    override fun showLoading() {
        state.value = RetailerViewState.Loading
    }

    override fun showError() {
        state.value = RetailerViewState.Error
    }

    override fun showRetailers(retailers: List<Retailer>) {
        // Retailers that can't be mapped are dropped, not reported. From three retailers where one
        // lacks a latitude, Success holds two. An empty input still gives Success with an empty
        // list.
        val retailerList = retailers.mapNotNull { it.toRetailerUiModel() }
        state.value = RetailerViewState.Success(retailerList)
    }

    override fun selectRetailer(selectedRetailer: RetailerUiModel?) {
        this.selectedRetailer.value = selectedRetailer
    }

    companion object {
        // Returns null when the id or either coordinate is missing.
        fun Retailer.toRetailerUiModel(): RetailerUiModel? {
            // Each !! below runs only after its null check here has passed.
            return if (id != null && latitude != null && longitude != null) {
                RetailerUiModel(
                    id = id!!,
                    name = name,
                    address1 = addressLine1,
                    address2 = addressLine2,
                    latitude = latitude!!,
                    longitude = longitude!!,
                )
            } else {
                null
            }
        }
    }
}
