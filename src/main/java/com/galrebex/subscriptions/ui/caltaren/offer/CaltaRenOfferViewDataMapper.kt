/*
 * Keeps the offer screen's raw inputs in one mutable data object and exposes a derived screen
 * state. Each setter changes one field. Every snapshot is mapped through the factory and shared in
 * the given scope, so setters can be called in any order and only the latest combined data is
 * mapped.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import app.caltaren.CaltaRenOfferState
import app.caltaren.CaltaRenOfferStateData
import app.payment3.Document
import app.warranty.offer.StateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.AssetUrls
import merchandise.Offer

class CaltaRenOfferViewDataMapper(
    caltaRenOfferStateFactory: StateFactory,
    coroutineScope: CoroutineScope
) : CaltaRenOfferContract.CaltaRenOfferPresenter {

    /**
     * The data starts with isLoading true, so the first mapped state comes from loading data until
     * setLoading(false) is called.
     */
    private val _state = MutableStateFlow(CaltaRenOfferStateData(isLoading = true))

    /**
     * Factory output is only computed while collectors exist. Until then, and before the first
     * mapping, readers see Loading.
     */
    private val stateFlow = _state.map {
        caltaRenOfferStateFactory.create(it)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CaltaRenOfferState.Loading
    )

    /**
     * Every read returns the same shared flow, so all collectors share one factory mapping.
     */
    override val state: StateFlow<CaltaRenOfferState>
        get() = stateFlow

    override fun setOffer(offer: Offer?) {
        // update retries the copy if another setter changes the state at the same time, so
        // concurrent setters keep each other's fields.
        _state.update { it.copy(offer = offer) }
    }

    override fun setImageAsset(imageAsset: AssetUrls?) {
        _state.update { it.copy(imageAsset = imageAsset) }
    }

    override fun onDismiss() {
        // Dismissing only sets the error flag and leaves the offer, image, loading flag and
        // documents as they were.
        _state.update { it.copy(isError = true) }
    }

    override fun setLoading(isLoading: Boolean) {
        _state.update { it.copy(isLoading = isLoading) }
    }

    override fun setDocuments(documents: List<Document>) {
        _state.update { it.copy(documents = documents) }
    }
}
