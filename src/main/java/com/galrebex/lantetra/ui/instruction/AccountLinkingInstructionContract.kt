/*
 * ViewData exposes the selected position and the card list as read-only StateFlows, and Actions
 * overwrites them; Orchestrator combines both sides.
 */
package com.galrebex.lantetra.ui.instruction

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.StateFlow

interface AccountLinkingInstructionContract {
    companion object

    interface Orchestrator : ViewData, Actions

    interface ViewData {
        fun getSelectedPosition(): StateFlow<Int>
        fun getCardList(): StateFlow<List<GuideCardContent>>
    }

    interface Actions {
        fun selectPosition(position: Int)
        fun updateCardList(cardList: List<GuideCardContent>)
    }
}
