/*
 * Renders the Pilot Assist offer screen as a scrollable column with a header, title, description,
 * three bullets and a next button, passing the back and next actions to the orchestrator. The
 * Scope extension gets the orchestrator from the Koin scope and places a back-icon navigation bar
 * above that content.
 */
package com.galrebex.subscriptions.ui.pilotassist

import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.TextView
import com.galrebex.payment.ui.common.TitleView
import com.galrebex.subscriptions.ui.common.BulletsView
import com.galrebex.subscriptions.ui.common.ButtonView
import com.galrebex.subscriptions.ui.common.HeaderView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope
import se.evtanor.vcc.R

@Composable
internal fun PilotAssistOfferComposeView(orchestrator: PilotAssistOfferOrchestrator) {
  VolvoScaffold { paddingValues ->
    Column(
      modifier =
        Modifier.fillMaxSize()
          .padding(paddingValues)
          .verticalScroll(rememberScrollState()),
    ) {
      // The second callback is an empty lambda, so that header action does nothing on this screen.
      HeaderView(
        R.drawable.pilot_assist,
        {},
        orchestrator::onBackPressed,
      )

      TitleView(stringResource(R.string.meldaVio_pilot_assist_title))
      TextView(stringResource(R.string.meldaVio_pilot_assist_description))

      BulletsView(
        listOf(
          stringResource(R.string.meldaVio_pilot_assist_bullet_1),
          stringResource(R.string.meldaVio_pilot_assist_bullet_2),
          stringResource(R.string.meldaVio_pilot_assist_bullet_3),
        ),
      )
      Spacer(Modifier.weight(1f))
      // Clicking next calls onNextClick, which starts add-to-cart tracking and then navigates
      // onward.
      ButtonView(
        stringResource(R.string.hmiCore_next),
        orchestrator::onNextClick,
        "renew_btn",
      )
    }
  }
}

@Composable
internal fun Scope.PilotAssistOfferComposeView() {
  // Koin's get() resolves the orchestrator from this scope, so the scope must provide a
  // PilotAssistOfferOrchestrator or composition fails.
  val orchestrator: PilotAssistOfferOrchestrator = get()
  Column(modifier = Modifier.fillMaxSize()) {
    // Back is reachable from this bar's icon and from the header, and both call onBackPressed.
    VolvoNavigationBar(navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed))
    PilotAssistOfferComposeView(orchestrator)
  }
}
