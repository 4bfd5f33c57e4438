/*
 * Declares the contract between the selected-services orchestrator and the state it renders.
 * Presentable holds the commands the orchestrator calls to change screen state.
 * SelectedServicesViewData exposes that state as StateFlows for the screen to observe. ViewData
 * joins the two, so one object can be written by the orchestrator and read by the UI. Both halves
 * declare the item-list flows, so a single implementation serves them to both sides.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import booking.model.AdditionalServiceModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import kotlinx.coroutines.flow.StateFlow
import Av.AdditionalServiceItem
import Av.ServiceItem

interface SelectedServicesContract {
    /**
     * The empty companion gives extension functions such as createViewData a receiver, so callers
     * can write SelectedServicesContract.createViewData(...).
     */
    companion object

    interface Presentable {
        fun setPrimaryServicesEnabled(enabled: Boolean)
        fun setDropOffOptionsLoading(value: Boolean)
        fun setEstimatedPriceVisible(value: Boolean)
        fun presentSpinner(enabled: Boolean)
        fun showNoSelectedServices()
        fun setSelectedServices(selectedServices: List<ServiceModel>)
        fun setSelectedAdditionalServices(selectedServices: List<AdditionalServiceModel>)
        fun updateAdditionalServiceSelected(
            additionalServiceItem: AdditionalServiceItem,
            selected: Boolean
        )
        fun updatePrimaryServiceSelected(primaryServiceItem: ServiceItem, selected: Boolean)
        fun setTotalPrice(totalPrice: String)
        fun refreshPriceEstimate()
        val primaryServiceItems: StateFlow<List<ServiceItem>>
        val additionalServiceItems: StateFlow<List<AdditionalServiceItem>>
    }

    interface SelectedServicesViewData {
        val isLoading: StateFlow<Boolean>

        val supportsComposeNavigation: Boolean

        val primaryServiceItems: StateFlow<List<ServiceItem>>

        val servicesPriceDisclaimerList: StateFlow<List<PriceDisclaimerModel>>

        val additionalServiceItems: StateFlow<List<AdditionalServiceItem>>

        val searchQuery: StateFlow<String>

        val isPrimaryServicesEnabled: StateFlow<Boolean>

        val isAdditionalServicesEnabled: StateFlow<Boolean>

        val hasSelectedServices: StateFlow<Boolean>

        val isDetailsExpanded: StateFlow<Boolean>

        val isConfirmationShown: StateFlow<Boolean>

        val isServicesSelectionEnabled: StateFlow<Boolean>
    }

    interface ViewData : SelectedServicesViewData, Presentable
}
