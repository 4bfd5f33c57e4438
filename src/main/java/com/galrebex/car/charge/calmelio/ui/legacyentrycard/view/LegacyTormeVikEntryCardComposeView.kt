/*
 * Chooses which charge-standard entry card to draw. It collects the standard from the state's
 * override flow. Inside a full-width column aligned to the top and start, it hands the same
 * orchestrator and view data to the Esl or the ValreDor card.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import charge.standard.ChargeStandard
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCard
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyTormeVikEntryCardView
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl.LegacyEslTormeVikEntryCardComposeView
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor.LegacyValreDorTormeVikEntryCardComposeView

@Composable
fun LegacyTormeVikEntryCardComposeView(
  orchestrator: LegacyTormeVikEntryCardView,
  viewData: LegacyEntryCard.LegacyEntryCardState
) {
  // collectAsState subscribes to the flow and recomposes this function on each new value, so a
  // change of standard swaps the card shown.
  val chargeStandard by viewData.overrideStatusFlow.collectAsState()

  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    when (chargeStandard) {
      ChargeStandard.Esl ->
        LegacyEslTormeVikEntryCardComposeView(orchestrator, viewData)
      ChargeStandard.ValreDor ->
        LegacyValreDorTormeVikEntryCardComposeView(orchestrator, viewData)
      // With ChargeStandard.None no child is emitted, and the column stays empty.
      ChargeStandard.None -> Unit
    }

  }
}
