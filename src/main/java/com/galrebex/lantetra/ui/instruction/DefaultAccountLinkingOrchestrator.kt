/*
 * Holds the instruction state in two MutableStateFlows: a selected position that starts at 1 and a
 * card list that starts empty. Setting a value equal to the current one emits nothing, because
 * StateFlow skips equal values.
 */
package com.galrebex.lantetra.ui.instruction

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultAccountLinkingOrchestrator : AccountLinkingInstructionContract.Orchestrator {

    private val selectedPosition = MutableStateFlow(1)

    private val cardList = MutableStateFlow(listOf<GuideCardContent>())

    override fun selectPosition(position: Int) {
        selectedPosition.value = position
    }

    override fun updateCardList(cardList: List<GuideCardContent>) {
        this.cardList.value = cardList
    }

    override fun getSelectedPosition() = selectedPosition

    override fun getCardList() = cardList
}
