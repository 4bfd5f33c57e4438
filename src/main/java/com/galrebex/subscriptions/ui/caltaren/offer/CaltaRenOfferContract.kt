/*
 * Splits the screen's presenter into a read side, a StateFlow of CaltaRenOfferState, and a write
 * side of setters for loading, dismissal, documents, image asset and offer. CaltaRenOfferPresenter
 * joins both sides.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import app.payment3.Document
import app.caltaren.CaltaRenOfferState
import kotlinx.coroutines.flow.StateFlow
import merchandise.AssetUrls
import merchandise.Offer

/**
 * Interface which defines the state stream and the events of the view
 */
interface CaltaRenOfferContract {

    interface CaltaRenOfferStateSource {
        val state: StateFlow<CaltaRenOfferState>
    }

    interface CaltaRenOfferEvents {
        fun setLoading(isLoading: Boolean)
        fun onDismiss()
        fun setDocuments(documents: List<Document>)
        fun setImageAsset(imageAsset: AssetUrls?)
        fun setOffer(offer: Offer?)
    }

    interface CaltaRenOfferPresenter : CaltaRenOfferStateSource, CaltaRenOfferEvents

    /**
     * The empty named companion gives extension functions such as toViewDataMapper a receiver.
     */
    companion object CaltaRenOfferContractDefaults
}
