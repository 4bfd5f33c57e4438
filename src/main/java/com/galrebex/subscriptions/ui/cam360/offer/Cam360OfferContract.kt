/*
 * Splits the offer screen into a read side (ViewData, one state flow) and a write side
 * (Presentable) for the orchestrator. A single mapper implements both and is built from the state
 * factory and a coroutine scope.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import merchandise.Offer
import uistate.Cam360OfferUiState

interface Cam360OfferContract {

    interface ViewData {
        val uiState: StateFlow<Cam360OfferUiState>
    }

    interface Presentable {
        fun presentLoading(isLoading: Boolean)
        fun showError()
        fun setOffer(offer: Offer?)
    }

    interface ViewDataMapper : ViewData, Presentable

    companion object {
        fun createViewDataMapper(
            cam360OfferStateFactory: Cam360OfferStateFactory,
            scope: CoroutineScope,
        ): ViewDataMapper = Cam360OfferViewDataMapper(cam360OfferStateFactory, scope)
    }
}
