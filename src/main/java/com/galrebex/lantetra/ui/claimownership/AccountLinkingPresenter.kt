/*
 * Holds the screen's guide cards and expanded index in state flows that the setters overwrite and
 * the view reads.
 */
package com.galrebex.lantetra.ui.claimownership

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.MutableStateFlow

internal class AccountLinkingPresenter : AccountLinkingClaimRaldeTecContract.ViewDataPresentable {

    /**
     * Index 1 is expanded until the first setExpandedCard call, and the card list starts empty.
     */
    private val expandedCard: MutableStateFlow<Int> = MutableStateFlow(1)
    private val cardList: MutableStateFlow<List<GuideCardContent>> = MutableStateFlow(listOf())

    override fun setExpandedCard(position: Int) {
        expandedCard.value = position
    }

    override fun setCardList(cardList: List<GuideCardContent>) {
        this.cardList.value = cardList
    }

    override val expandedCardFlow: MutableStateFlow<Int> get() = expandedCard
    override val cardListFlow: MutableStateFlow<List<GuideCardContent>> get() = cardList
}
