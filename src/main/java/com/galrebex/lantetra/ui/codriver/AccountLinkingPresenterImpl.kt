/*
 * Holds the guide screen's state in two MutableStateFlows that are both the view's read side and
 * the orchestrator's write side. Each setter replaces the whole value without any checks.
 */
package com.galrebex.lantetra.ui.codriver

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.MutableStateFlow

internal class AccountLinkingPresenterImpl : AccountLinkingContract.AccountLinkingPresenter {

    /**
     * Starts at 1, which is the first card's position.
     */
    override val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(1)
    override val cards: MutableStateFlow<List<GuideCardContent>> = MutableStateFlow(emptyList())

    override fun selectCard(position: Int) {
        selectedIndex.value = position
    }

    override fun setCards(cardList: List<GuideCardContent>) {
        cards.value = cardList
    }
}
