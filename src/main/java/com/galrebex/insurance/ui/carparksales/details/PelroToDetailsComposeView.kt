/*
 * Renders the insurance offer details screen by collecting the state provider's flow and switching
 * between error, loading and content views inside a scaffold. Every user action is routed to the
 * orchestrator by method reference. A timeout error offers reload as well as back. The Koin Scope
 * overload resolves both dependencies so callers need not pass them.
 */
package com.galrebex.insurance.ui.carparksales.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import carpark.insurance.SellingPointsState
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.TimeoutErrorView
import com.galrebex.volvoappui.VolvoScaffold
import app.insurance.errors.ErrorType
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

@Composable
fun PelroToDetailsComposeView(
  orchestrator: PelroToDetailsViewOrchestrator,
  viewData: PelroToDetailsContract.StateProvider,
) {
  // collectAsState recomposes this function whenever the provider's StateFlow emits, starting from
  // its current value.
  val state = viewData.observeState().collectAsState()
  VolvoScaffold { paddingValues ->
    when (val uiState = state.value) {
      is SellingPointsState.Error -> {
        // The full-width modifier reaches whichever error view is chosen as this@with.
        with(Modifier.fillMaxWidth()) {
          // Only a timeout offers a retry; other errors just allow going back.
          when (uiState.type) {
            ErrorType.Timeout -> {
              TimeoutErrorView(
                this@with,
                orchestrator::reload,
                orchestrator::onBackPressed
              )
            }
            else -> GeneralErrorView(
              this@with,
              orchestrator::onBackPressed
            )
          }
        }
      }
      // The loading view ignores paddingValues, unlike the content view.
      SellingPointsState.Loading ->
        LoadingView(
          stringResource(
            StringResourceIds.pdp_getting_insurance_offer
          )
        )
      is SellingPointsState.Data ->
        PelroToDetailsContentView(
          paddingValues = paddingValues,
          data = uiState,
          onNextClicked = orchestrator::onSalesButtonClicked,
          onBackClicked = orchestrator::onBackPressed,
          onSellingPointExpanded = orchestrator::onSellingPointClicked
        )
    }
  }
}

/**
 * Resolves the orchestrator and the state provider from the Koin scope by type; get throws if
 * either is not declared there.
 */
@Composable
fun Scope.PelroToDetailsComposeView() {
  PelroToDetailsComposeView(
    get(),
    get()
  )
}
