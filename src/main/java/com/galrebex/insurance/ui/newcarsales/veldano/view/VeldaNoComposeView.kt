package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.InvalidPhoneNumberErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.SuccessView
import com.galrebex.insurance.ui.components.TimeoutErrorView
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoContract
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoView
import com.galrebex.volvoappui.VolvoScaffold
import app.insurance.errors.ErrorType
import model.VeldaNoUiState
import org.koin.core.scope.Scope
import resources.R

@Composable
fun Scope.VeldaNoComposeView() {
    // Both objects must be declared in this Koin scope, or get throws.
    val orchestrator = get<VeldaNoView>()
    val viewData = get<VeldaNoContract.EventSource>()
    VeldaNoComposeView(orchestrator = orchestrator, viewData = viewData)
}

@Composable
fun VeldaNoComposeView(
    orchestrator: VeldaNoView,
    viewData: VeldaNoContract.EventSource
) {
    // collectAsState() without an initial value needs a StateFlow, so the current state is shown
    // on the first frame and each new state recomposes.
    val uiState by viewData.eventFlow.collectAsState()

    VolvoScaffold(content = { paddingValues ->
        when (uiState) {
            is VeldaNoUiState.Data -> {
                // Arguments are passed by position, so this order must match the parameter order
                // of VeldaNoContentView; swapping two callbacks of the same type would
                // still compile.
                VeldaNoContentView(
                    paddingValues,
                    uiState as VeldaNoUiState.Data,
                    orchestrator::onCancelClicked,
                    orchestrator::onMileageSelected,
                    orchestrator::onAddonSelected,
                    orchestrator::onDocumentClicked,
                    orchestrator::onCheckDocumentsAgreementChanged,
                    orchestrator::onConfirmOrderClicked,
                    orchestrator::onViewClosed
                )
            }

            VeldaNoUiState.OrderSucceededState -> {
                SuccessView(
                    header = stringResource(R.string.success_title),
                    body = stringResource(R.string.success_body),
                    onBackClicked = orchestrator::onViewClosed
                )
            }

            is VeldaNoUiState.Error -> {
                InsuranceErrorView(errorState = uiState as VeldaNoUiState.Error, orchestrator = orchestrator)
            }

            VeldaNoUiState.OrderProcessingState -> {
                LoadingView(text = stringResource(R.string.pdp_adding_insurance))
            }

            VeldaNoUiState.LoadingState -> {
                LoadingView(text = stringResource(R.string.pdp_getting_quote))
            }
        }
    })
}

@Composable
private fun InsuranceErrorView(
    errorState: VeldaNoUiState.Error,
    orchestrator: VeldaNoView
) {
    when (errorState.type) {
        ErrorType.Timeout -> TimeoutErrorView(
            modifier = Modifier.fillMaxSize(),
            onRetryClicked = orchestrator::onRefreshClicked,
            onBackPressed = orchestrator::onBackPressed
        )
        // Retry here calls onContactUsClicked, not onRefreshClicked.
        ErrorType.InvalidPhoneNumber -> InvalidPhoneNumberErrorView(
            modifier = Modifier.fillMaxSize(),
            onRetryClicked = orchestrator::onContactUsClicked,
            onBackPressed = orchestrator::onBackPressed
        )
        else -> GeneralErrorView(
            modifier = Modifier.fillMaxSize(),
            onBackClicked = orchestrator::onBackPressed
        )
    }
}
