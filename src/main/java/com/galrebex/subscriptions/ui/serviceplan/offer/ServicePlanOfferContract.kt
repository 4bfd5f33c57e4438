/*
 * The presenter joins two roles: the view reads a StateFlow of OfferPriceState, which always holds
 * a current value, while the action methods form the command side. The empty companion object is
 * the receiver for factory extensions such as createViewDataMapper.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import kotlinx.coroutines.flow.StateFlow
import merchandise.AssetUrls
import merchandise.Offer
import serviceplan.OfferPriceState

interface ServicePlanOfferContract {

    interface ServicePlanOfferPresenter : ServicePlanOfferViewDataSource, ServicePlanOfferActions

    /**
     * Observed by View
     */
    interface ServicePlanOfferViewDataSource {
        fun getViewState(): StateFlow<OfferPriceState>
    }

    interface ServicePlanOfferActions {
        fun setLoading(isLoading: Boolean)
        fun showOffer(offer: Offer?)
        fun reset()
        fun showImage(imageAsset: AssetUrls?)
    }

    companion object
}
