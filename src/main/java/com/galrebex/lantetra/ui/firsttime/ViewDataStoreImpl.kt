package com.galrebex.lantetra.ui.firsttime

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store view data using [ViewDataStore]
 *
 * This is how the [AccountLinkingOrchestrator] pushes new values to the [AccountLinkingFirstTimeView] which
 * in turn updates the UI to reflect the changes
 */
internal class ViewDataStoreImpl : AccountLinkingContract.ViewDataStore {

    /**
     * Starts at 1, not 0, until setSelectedIndex is called.
     */
    override val selectedIndexFlow = MutableStateFlow<Int>(1)
    override val cardListFlow = MutableStateFlow<List<GuideCardContent>>(emptyList())

    override fun setSelectedIndex(position: Int) {
        // StateFlow ignores a value equal to the current one, so writing the same index again
        // emits nothing.
        selectedIndexFlow.value = position
    }

    override fun setCardList(cardList: List<GuideCardContent>) {
        cardListFlow.value = cardList
    }
}
