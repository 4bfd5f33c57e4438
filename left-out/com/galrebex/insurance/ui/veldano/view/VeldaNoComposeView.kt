/*
 * Renders the VeldaNo insurance screen in Compose. The internal composable collects the screen
 * model's UI state and shows one view per state. Each user action is routed back as a method
 * reference to the orchestrator. Error states are split by error type into full-screen error
 * views. The loading and adding-insurance states share LoadingView and differ only in the
 * accessibility text.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.InvalidPhoneNumberErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.TimeoutErrorView
import com.galrebex.insurance.ui.veldano.VeldaNoOrchestrator
import com.galrebex.insurance.ui.veldano.VeldaNoScreenModel
import errortype.InsuranceErrorType
import model.VeldaNoUiState
import resources.StringResources

@Composable
private fun InsuranceErrorView(
  errorUiState: VeldaNoUiState.Error,
  orchestrator: VeldaNoOrchestrator
) {
  when (errorUiState.errorType) {
    // The back-pressed error offers only a primary button, and it leads back to onBackPressed. The
    // other error types use their secondary button for that.
    InsuranceErrorType.BackPressedErrorType -> {
      GeneralErrorView(
        modifier = Modifier.fillMaxSize(),
        onPrimaryButtonClicked = orchestrator::onBackPressed
      )
    }
    InsuranceErrorType.RefreshErrorType -> {
      TimeoutErrorView(
        modifier = Modifier.fillMaxSize(),
        onPrimaryClicked = orchestrator::onRefreshClicked,
        onSecondaryClicked = orchestrator::onBackPressed
      )
    }
    InsuranceErrorType.ContactUsErrorType -> {
      InvalidPhoneNumberErrorView(
        modifier = Modifier.fillMaxSize(),
        onPrimaryClicked = orchestrator::onContactUsClicked,
        onSecondaryClicked = orchestrator::onBackPressed
      )
    }
  }
}

@Composable
internal fun VeldaNoComposeView(
  orchestrator: VeldaNoOrchestrator,
  viewData: VeldaNoScreenModel.VeldaNoViewData
) {
  // collectAsState recomposes this composable on every emission, so the when below always reflects
  // the latest state.
  val uiState = viewData.uiState.collectAsState()

  // Only the Data branch uses the Scaffold's paddingValues. The error, loading and success views
  // fill the screen without it.
  Scaffold { paddingValues ->
    when (val state = uiState.value) {
      is VeldaNoUiState.Error -> InsuranceErrorView(
        errorUiState = state,
        orchestrator = orchestrator
      )

      VeldaNoUiState.LoadingState -> {
        LoadingView(
          contentDescription = stringResource(StringResources.pdp_getting_quote)
        )
      }

      VeldaNoUiState.AddingInsuranceState -> {
        LoadingView(
          contentDescription = stringResource(StringResources.pdp_adding_insurance)
        )
      }

      VeldaNoUiState.OrderSucceededState -> {
        // The success view's close button and the Continue button in the content view both end in
        // onViewClosed.
        orderSucceededView(onCloseClicked = orchestrator::onViewClosed)
      }

      is VeldaNoUiState.Data -> {
        // The whole Data state is passed as content. Confirming the order is wired to
        // onConfirmOrderClicked rather than to a method of the same name.
        VeldaNoContentView(
          contentPadding = paddingValues,
          content = state,
          onBackPressed = orchestrator::onBackPressed,
          onMileageSelected = orchestrator::onMileageSelected,
          onAddonSelected = orchestrator::onAddonSelected,
          onDocumentClicked = orchestrator::onDocumentClicked,
          onCheckDocumentsAgreementChanged = orchestrator::onCheckDocumentsAgreementChanged,
          onConfirmClicked = orchestrator::onConfirmOrderClicked,
          onContinueClicked = orchestrator::onViewClosed
        )
      }
    }
  }
}
