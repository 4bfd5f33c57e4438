/*
 * Keeps the cam360 offer screen's raw state in one MutableStateFlow and exposes it as uiState.
 * presentLoading, showError and setOffer each replace a single field by copying the current state,
 * and the factory maps every resulting state into the UI model.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.Offer
import uistate.Cam360OfferUiState

class Cam360OfferViewDataMapper(
    private val cam360OfferStateFactory: Cam360OfferStateFactory,
    scope: CoroutineScope,
) : Cam360OfferContract.ViewDataMapper {
    /**
     * Starts with isLoading true, so the screen reads as loading before any call reports
     * otherwise.
     */
    private val state = MutableStateFlow(Cam360OfferState(isLoading = true))
    /**
     * Mapping runs only while collected. Subscribers see Loading until the first mapped state
     * arrives, and state updates made meanwhile are kept.
     */
    override val uiState: StateFlow<Cam360OfferUiState> = state
        .map { state ->
            cam360OfferStateFactory.create(state = state)
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Cam360OfferUiState.Loading,
        )

    override fun presentLoading(isLoading: Boolean) {
        // update retries the copy if another write lands first, so concurrent calls don't drop
        // each other's fields.
        state.update { current ->
            current.copy(isLoading = isLoading)
        }
    }

    override fun showError() {
        // Nothing in this class sets the error flag back to false, so it stays set through later
        // loading changes and offers.
        state.update { current ->
            current.copy(showError = true)
        }
    }

    /**
     * A null offer is stored as given and replaces any earlier offer.
     */
    override fun setOffer(offer: Offer?) {
        state.update { current ->
            current.copy(offer = offer)
        }
    }
}
