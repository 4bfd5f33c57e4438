package com.galrebex.lantetra.ui.firsttime

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the contract between the different modules used in the first-time-flow for account linking.
 */
internal interface AccountLinkingContract {

    /**
     * Exposes the view data to the [AccountLinkingFirstTimeView]
     */
    interface ViewData {
        val cardListFlow: StateFlow<List<GuideCardContent>>
        val selectedIndexFlow: StateFlow<Int>
    }

    /**
     * The write part of the [ViewDataStore] interface.
     */
    interface ViewDataWriter {
        /**
         * Writers are kept apart from ViewData so the view gets only read-only StateFlows.
         */
        fun setCardList(cardList: List<GuideCardContent>)
        fun setSelectedIndex(position: Int)
    }

    /**
     * Stores and exposes the view data to the [AccountLinkingFirstTimeView] using StateFlows
     */
    interface ViewDataStore : ViewData, ViewDataWriter

    /**
     * This empty companion is the receiver for createViewDataStore, so callers write
     * AccountLinkingContract.createViewDataStore().
     */
    companion object
}
