/*
 * Collects the card list and selected index from the view data's StateFlows and renders them
 * through InstructionView, sending close presses and card taps back to the orchestrator.
 */
package com.galrebex.lantetra.ui.firsttime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galrebex.lantetra.ui.composable.InstructionView
import app.resources2.StringResourceIds

@Composable
internal fun AccountLinkingFirstTimeComposeView(
    orchestrator: AccountLinkingOrchestrator,
    viewData: AccountLinkingContract.ViewData,
) {
    val cardList by viewData.cardListFlow.collectAsState()
    // Holds the selected card index, which InstructionView receives as the expanded card position.
    val numberOfInteractions by viewData.selectedIndexFlow.collectAsState()
    val headerText = stringResource(StringResourceIds.addCar_linking_order_card_header)
    val subHeaderText = stringResource(StringResourceIds.addCar_linking_order_card_subheader)
    // Both callbacks are remembered per orchestrator, so recomposition passes the same lambda
    // instances to InstructionView until the orchestrator changes.
    val onBackPressed = remember<() -> Unit>(orchestrator) { { orchestrator.onBackPressed() } }
    val onCardClick = remember(orchestrator) { { i: Int -> orchestrator.onCardClick(i) } }

    InstructionView(
        title = headerText,
        subtitle = subHeaderText,
        cards = cardList,
        expandedCardPosition = numberOfInteractions,
        onClosePressed = onBackPressed,
        onCardSelected = onCardClick
    )
}
