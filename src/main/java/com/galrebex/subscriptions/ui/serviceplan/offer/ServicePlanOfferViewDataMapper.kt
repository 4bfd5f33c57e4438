/*
 * Holds the screen's raw ServicePlanOfferState and exposes it as a StateFlow of OfferPriceState
 * that the state factory rebuilds on every change. Each presenter call copies exactly one field
 * into the state, and that change flows through the mapping to collectors.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.AssetUrls
import merchandise.Offer
import app.pricing2.ServicePlanOfferStateFactory
import serviceplan.OfferPriceState
import serviceplan.ServicePlanOfferState

internal class ServicePlanOfferViewDataMapper(
    private val servicePlanOfferStateFactory: ServicePlanOfferStateFactory,
    private val scope: CoroutineScope
) : ServicePlanOfferContract.ServicePlanOfferPresenter {

    /**
     * The state starts with isLoading true, so the first mapped value already represents loading.
     */
    private val state = MutableStateFlow(ServicePlanOfferState(isLoading = true))

    /**
     * WhileSubscribed runs the mapping only while collectors exist; until the first mapped value
     * arrives, subscribers see OfferPriceState.Loading.
     */
    private val viewData = state
        .map { servicePlanOfferStateFactory.createState(it) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), OfferPriceState.Loading)

    override fun getViewState(): StateFlow<OfferPriceState> = viewData

    override fun setLoading(isLoading: Boolean) {
        // update retries its copy atomically, so concurrent setters each keep the fields written
        // by the others.
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun reset() {
        state.update { it.copy(isError = true) }
    }

    override fun showImage(imageAsset: AssetUrls?) {
        state.update { it.copy(imageAsset = imageAsset) }
    }

    override fun showOffer(offer: Offer?) {
        state.update { it.copy(offer = offer) }
    }
}
