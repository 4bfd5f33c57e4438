/*
 * Collects the card list and selected position as Compose State so that changes trigger
 * recomposition, and passes them with the guide strings to InstructionView. Close presses go to
 * orchestrator.onBackPressed and card taps go to orchestrator.selectStep.
 */
package com.galrebex.lantetra.ui.instruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.galrebex.lantetra.ui.composable.InstructionView
import app.guide.card.GuideCardContent
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

@Composable
fun AccountLinkingInstructionComposeView(
    orchestrator: InstructionView,
    viewData: AccountLinkingInstructionContract.ViewData
) {
    val cardList = viewData.getCardList().collectAsState()
    val selectedPosition = viewData.getSelectedPosition().collectAsState()

    InstructionView(
        title = stringResource(StringResourceIds.addCar_linking_guide_header),
        subtitle = stringResource(StringResourceIds.addCar_linking_guide_subtext),
        cards = cardList.getCardList(),
        expandedCardPosition = selectedPosition.getSelectedPosition(),
        onClosePressed = {
            orchestrator.onBackPressed()
        },
        onCardSelected = {
            orchestrator.selectStep(it)
        }
    )
}

/**
 * Reads State.value inside composition, which is the read that subscribes this composable to later
 * updates.
 */
fun State<List<GuideCardContent>>.getCardList() = value

fun State<Int>.getSelectedPosition() = value
