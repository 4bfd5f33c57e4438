package com.galrebex.service.booking.ui.views.additionalservices

import Av.AdditionalServiceItem
import booking.model.AdditionalServiceModel
import booking.model.PriceDisclaimerModel
import kotlinx.coroutines.flow.StateFlow

interface AdditionalServicesContract {
    /**
     * The companion is empty so that createPresenter can be declared on it as an extension.
     */
    companion object

    /**
     * Defines the screen's view model as two parts: read-only state flows that the composable
     * observes, and commands the orchestrator calls to change the service list, the selection and
     * the market.
     */
    interface AdditionalServicesViewData {
        val services: StateFlow<List<AdditionalServiceItem>>
        val items: StateFlow<List<PriceDisclaimerModel>>
    }

    interface AdditionalServicesPresentable {
        fun toggleService(index: Int)
        fun setMarket(market: String)
        fun setServices(services: List<AdditionalServiceItem>)
        val selectedServices: List<AdditionalServiceModel>
    }

    interface AdditionalServicesViewModel :
        AdditionalServicesViewData, AdditionalServicesPresentable
}
