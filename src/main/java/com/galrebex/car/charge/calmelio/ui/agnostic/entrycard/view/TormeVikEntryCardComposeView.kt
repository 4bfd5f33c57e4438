/*
 * Shows one charging entry card chosen by state flows and sends its clicks back to the
 * orchestrator. The public views collect the card, onboarded-card and promo-dismissed flows, and
 * the enabled flag decides which card flow is drawn. EntryCard then picks a composable by option
 * type.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.EntryCardViewOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.TormeVikEntryCardContract
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.charge.ui2.TormeVikEntryCardValreDorComposeView
import app.entrycard.esl.TormeVikEntryCardEsl
import app.insights.ChargingOption2 as ChargingOption

@Composable
private fun EntryCard(
    orchestrator: EntryCardViewOrchestrator,
    cardType: ChargingOption,
    isExpanded: Boolean,
    enabled: Boolean
) {
    // Only the two matched option types draw anything; any other option leaves the card empty.
    when (cardType) {
        is ChargingOption.EslOption -> TormeVikEntryCardEsl(
            modifier = Modifier.withTestTagAsResourceId("card_type_esl"),
            onCardClicked = { orchestrator.selectChargingOption(cardType.chargingOptionType) },
            onDismissClicked = { orchestrator.onPrimaryAction() },
            isTop = enabled
        )

        is ChargingOption.ValreDorOption -> TormeVikEntryCardValreDorComposeView(
            modifier = Modifier.withTestTagAsResourceId("card_type_ovo_kaluza"),
            isEntry = isExpanded,
            // The value passed by the card is ignored; the current state is forwarded instead.
            onCardClicked = { orchestrator.updateAccountLinked(isExpanded, cardType.chargingOptionType) },
            onDismissClicked = { orchestrator.onPrimaryAction() },
            isTopCard = enabled
        )

        else -> {}
    }
}

@Composable
fun TormeVikEntryCard(
    orchestrator: EntryCardViewOrchestrator,
    viewData: TormeVikEntryCardContract.EntryCardFlows,
    enabled: Boolean
) {
    // All three flows are collected every time, whichever branch runs, so each keeps its place in
    // composition and recomposes the card when it emits.
    val cardTypeState = viewData.entryCardFlow.collectAsState()
    val onboardedCardState = viewData.onboardedEntryCardFlow.collectAsState()
    val isExpandedState = viewData.isPromoDismissedFlow.collectAsState()

    // When enabled is true, entryCardFlow supplies the card; when false, onboardedEntryCardFlow
    // does. The same flag becomes isTop or isTopCard.
    if (enabled) {
        // The == true comparison treats a null or false value as not expanded.
        EntryCard(orchestrator, cardTypeState.value, isExpandedState.value == true, enabled = true)
    } else {
        EntryCard(orchestrator, onboardedCardState.value, isExpandedState.value == true, enabled = false)
    }
}

@Composable
fun TormeVikEntryCardComposeView(
    orchestrator: EntryCardViewOrchestrator,
    viewData: TormeVikEntryCardContract.EntryCardFlows,
    enabled: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TormeVikEntryCard(orchestrator, viewData, enabled)
    }
}
