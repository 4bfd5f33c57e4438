/*
 * Holds the detail screen's data in one mutable state object and exposes it to the view as a
 * read-only UI state flow. Each setter replaces just its own fields through an atomic `update`
 * with `copy`, so the setters can be called in any order and earlier values are kept. Every change
 * is run through `toUiState` and shared through `stateIn`, and `getIndex` reads the raw state
 * directly.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.featureflags.features.subscriptions.VocExpiryLimitationConfiguration
import com.galrebex.subscriptions.domain.entity.VocSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.AssetUrls
import merchandise.OfferPrice
import app.offer.text.OfferPriceText
import servicebooking.connectedservices.ConnectedServicesDetailDataMapperState
import servicebooking.connectedservices.ConnectedServicesState

class ConnectedServicesDetailViewDataMapper internal constructor(
    coroutineScope: CoroutineScope,
    private val priceMapper: OfferPriceText,
) : ConnectedServicesContract.ConnectedServicesView {
    /**
     * Starts in the loading state, so the UI shows loading until `setLoading(false)` is called,
     * however much other data has already arrived.
     */
    private val state = MutableStateFlow(ConnectedServicesDetailDataMapperState(isLoading = true))

    /**
     * `WhileSubscribed` stops the mapping when no collector is active. The initial value is built
     * from the current state, so `value` is valid before anyone collects.
     */
    override val viewState: StateFlow<ConnectedServicesState> =
        state.map { it.toUiState() }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            state.value.toUiState(),
        )

    override fun setConnectedServices(connectedServices: VocSubscription) {
        // Only the expiry date is kept from the subscription, and `getIndex` later reads it.
        state.update { it.copy(connectedServicesExpireDate = connectedServices.getExpireDate()) }
    }

    override fun setFeatureSupported(isSupported: Boolean) {
        state.update { it.copy(naSupported = isSupported) }
    }

    override fun setServiceSupported(isSupported: Boolean) {
        state.update { it.copy(serviceOfferSupported = isSupported) }
    }

    override fun setImageAsset(imageAsset: AssetUrls?) {
        state.update { it.copy(imageAssets = imageAsset) }
    }

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun refresh() {
        // No setter here clears `isError`; this one only ever sets it to true.
        state.update { it.copy(isError = true) }
    }

    override fun setOfferPrices(offerPrices: List<OfferPrice>) {
        // The prices are turned into text when they are set, so the state holds the formatted
        // result rather than the raw `OfferPrice` list.
        state.update { it.copy(priceTextData = priceMapper.map(offerPrices)) }
    }

    override fun setExpiryLimitation(expiryLimitation: VocExpiryLimitationConfiguration?) {
        state.update { it.copy(expiryLimitation = expiryLimitation) }
    }

    /**
     * Reads the current state synchronously. It returns null until `setConnectedServices` has
     * stored an expiry date, or when that date has no day count.
     */
    override fun getIndex(): Int? = state.value.connectedServicesExpireDate?.daysUntilExpiry
}
