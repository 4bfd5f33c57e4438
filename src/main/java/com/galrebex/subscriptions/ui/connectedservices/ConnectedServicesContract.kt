/*
 * Defines the connected services screen's contract. A view exposes its state as a StateFlow of
 * ConnectedServicesState and takes updates through presenter setters such as loading, image asset,
 * support flags, subscription, expiry limitation and offer prices.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.featureflags.features.subscriptions.VocExpiryLimitationConfiguration
import com.galrebex.subscriptions.domain.entity.VocSubscription
import kotlinx.coroutines.flow.StateFlow
import merchandise.AssetUrls
import merchandise.OfferPrice
import servicebooking.connectedservices.ConnectedServicesState

interface ConnectedServicesContract {

    /**
     * Merges both roles, so one object both publishes the state and receives the setter calls.
     */
    interface ConnectedServicesView : ConnectedServicesViewDataSource, ConnectedServicesPresenter

    interface ConnectedServicesViewDataSource {
        val viewState: StateFlow<ConnectedServicesState>
    }

    interface ConnectedServicesPresenter {
        fun setLoading(isLoading: Boolean)
        /**
         * Returns null when no index is available.
         */
        fun getIndex(): Int?
        fun refresh()
        fun setImageAsset(imageAsset: AssetUrls?)
        fun setServiceSupported(isSupported: Boolean)
        fun setConnectedServices(connectedServices: VocSubscription)
        fun setFeatureSupported(isSupported: Boolean)
        fun setExpiryLimitation(expiryLimitation: VocExpiryLimitationConfiguration?)
        fun setOfferPrices(offerPrices: List<OfferPrice>)
    }

    /**
     * Has no members of its own, so extensions can be declared on
     * ConnectedServicesContract.Defaults.
     */
    companion object Defaults
}
