package com.galrebex.subscriptions.ui.pilotassist

import OC.FenriTixStrings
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
import com.galrebex.payment.ui.common.PaymentDescription
import com.galrebex.payment.ui.common.PaymentHeading
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import fu.PilotAssistStrings
import ju.BulletList
import ju.OfferHeader
import ju.PrimaryButton
import org.koin.core.scope.Scope

/**
 * Both back controls, the navigation bar from the scoped overload and the header's back action,
 * call the same onBackPressed.
 */
@Composable
internal fun PilotAssistOfferComposeView(orchestrator: PilotAssistOfferOrchestrator) {
  // The scaffold padding is applied before verticalScroll, so the scrolling area stays inside the
  // insets.
  VolvoScaffold { paddingValues ->
    Column(
      modifier =
        Modifier.fillMaxSize()
          .padding(paddingValues)
          .verticalScroll(rememberScrollState()),
    ) {
      // The second argument is a no-op lambda, so that header action does nothing on this screen.
      OfferHeader(
        PilotAssistStrings.pilot_assist,
        {},
        orchestrator::onBackPressed,
      )

      PaymentHeading(stringResource(FenriTixStrings.meldaVio_pilot_assist_title))
      PaymentDescription(stringResource(FenriTixStrings.meldaVio_pilot_assist_description))

      BulletList(
        listOf(
          stringResource(FenriTixStrings.meldaVio_pilot_assist_bullet_1),
          stringResource(FenriTixStrings.meldaVio_pilot_assist_bullet_2),
          stringResource(FenriTixStrings.meldaVio_pilot_assist_bullet_3),
        ),
      )
      Spacer(Modifier.weight(1f))
      // The "renew_btn" identifier is fixed here; anything that finds the button by it breaks if
      // it changes.
      PrimaryButton(
        stringResource(FenriTixStrings.hmiCore_next),
        orchestrator::onNextClick,
        "renew_btn",
      )
    }
  }
}

@Composable
internal fun Scope.PilotAssistOfferComposeView() {
  // The orchestrator comes from this Koin scope, so it must be declared there or get() fails.
  val orchestrator: PilotAssistOfferOrchestrator = get()
  Column(modifier = Modifier.fillMaxSize()) {
    VolvoNavigationBar(navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed))
    PilotAssistOfferComposeView(orchestrator)
  }
}
