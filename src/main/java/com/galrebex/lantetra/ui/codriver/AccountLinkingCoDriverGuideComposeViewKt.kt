/*
 * Renders the co-driver guide by collecting the view data's two state flows and passing them, with
 * the header strings, to InstructionView. Close presses and card taps go straight to the
 * orchestrator, so this composable keeps no state of its own.
 */
package com.galrebex.lantetra.ui.codriver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.galrebex.lantetra.ui.composable.InstructionView
import resources.StringResources

@Composable
internal fun AccountLinkingCoDriverGuideComposeView(
    orchestrator: AccountLinkingCoDriverOrchestrator,
    viewData: AccountLinkingContract.AccountLinkingViewDataSource,
) {

    // collectAsState recomposes the view whenever a new card list or selected index is written to
    // the flows.
    val instructionCards by viewData.cards.collectAsState()
    val selectedIndex by viewData.selectedIndex.collectAsState()

    val header = stringResource(StringResources.addCar_codriver_header)
    val subheader = stringResource(StringResources.addCar_codriver_subheader)

    InstructionView(
        title = header,
        subtitle = subheader,
        cards = instructionCards,
        expandedCardPosition = selectedIndex,
        onClosePressed = orchestrator::onBackPressed,
        onCardSelected = orchestrator::onCardClick,
    )
}
