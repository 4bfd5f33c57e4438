/*
 * Renders the account linking guide as an instruction view. It reads the card list and the
 * expanded position from the view data flows, and sends close and card taps back to the
 * orchestrator.
 */
package com.galrebex.lantetra.ui.claimownership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.galrebex.lantetra.ui.composable.InstructionView
import app.resources2.StringResourceIds

@Composable
internal fun AccountLinkingClaimRaldeTecComposeView(
    orchestrator: AccountLinkingClaimRaldeTecOrchestrator,
    viewData: AccountLinkingClaimRaldeTecContract.ViewData,
) {
    // collectAsState makes the UI recompose on every new card list or expanded index the presenter
    // emits.
    val cardListState = viewData.cardListFlow.collectAsState()
    val expandedCardState = viewData.expandedCardFlow.collectAsState()
    InstructionView(
        title = stringResource(StringResourceIds.addCar_linking_header),
        subtitle = stringResource(StringResourceIds.addCar_linking_subheader),
        cards = cardListState.value,
        expandedCardPosition = expandedCardState.value,
        onClosePressed = orchestrator::onBackPressed,
        onCardSelected = orchestrator::onCardClick,
    )
}
