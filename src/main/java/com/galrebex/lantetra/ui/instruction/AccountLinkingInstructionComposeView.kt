package com.galrebex.lantetra.ui.instruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.galrebex.lantetra.ui.composable.InstructionView
import app.guide.card.GuideCardContent
import res.resolveString
import app.resources2.StringResourceIds

@Composable
fun AccountLinkingInstructionComposeView(
    orchestrator: AccountLinkingInstructionOrchestrator,
    viewData: AccountLinkingInstructionContract.ViewData
) {
    // collectAsState subscribes for as long as this composition lives; any emission from either
    // flow recomposes the view.
    val cardList = viewData.getCardList().collectAsState()
    val selectedPosition = viewData.getSelectedPosition().collectAsState()

    InstructionView(
        title = resolveString(StringResourceIds.addCar_linking_guide_header),
        subtitle = resolveString(StringResourceIds.addCar_linking_guide_subtext),
        cardList = cardList.getCardList(),
        selectedPosition = selectedPosition.getSelectedPosition(),
        onClose = {
            orchestrator.onBackPressed()
        },
        onButtonPress = {
            orchestrator.onCardClick(it)
        }
    )
}

/**
 * These helpers read the current value during composition, so the caller recomposes whenever that
 * value changes.
 */
fun State<List<GuideCardContent>>.getCardList() = value

fun State<Int>.getSelectedPosition() = value
