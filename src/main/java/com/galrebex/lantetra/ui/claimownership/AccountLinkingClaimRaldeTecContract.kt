/*
 * Splits the screen's state into a read side the view collects (ViewData) and a write side the
 * orchestrator drives (Presentable); a single object implementing both connects the two.
 */
package com.galrebex.lantetra.ui.claimownership

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract managing VIEW <-> ORCHESTRATOR communications
 *
 */
internal interface AccountLinkingClaimRaldeTecContract {
    interface ViewData {
        val expandedCardFlow: StateFlow<Int>
        val cardListFlow: StateFlow<List<GuideCardContent>>
    }
    interface ViewDataPresentable : ViewData, Presentable

    interface Presentable {
        fun setExpandedCard(position: Int)
        fun setCardList(cardList: List<GuideCardContent>)
    }

    companion object
}
