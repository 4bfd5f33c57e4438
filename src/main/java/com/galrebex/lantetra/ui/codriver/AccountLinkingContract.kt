/*
 * Splits the guide screen's state into a read side of two StateFlows that the view collects and a
 * write side that the orchestrator calls. A presenter implements both, so one object connects the
 * two sides.
 */
package com.galrebex.lantetra.ui.codriver

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.StateFlow

interface AccountLinkingContract {
    interface AccountLinkingViewDataSource {
        val selectedIndex: StateFlow<Int>
        val cards: StateFlow<List<GuideCardContent>>
    }

    interface AccountLinkingPresentable {
        fun selectCard(position: Int)
        fun setCards(cardList: List<GuideCardContent>)
    }

    interface AccountLinkingPresenter :
        AccountLinkingViewDataSource,
        AccountLinkingPresentable

    companion object
}
