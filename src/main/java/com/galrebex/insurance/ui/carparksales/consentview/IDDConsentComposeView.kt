package com.galrebex.insurance.ui.carparksales.consentview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.insurance.ui.carparksales.consentview.model.IDDConsentUiState
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.TimeoutErrorView
import com.galrebex.volvoappui.VolvoScaffold
import app.insurance.errors.ErrorType
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

@Composable
fun IDDConsentComposeView(
    orchestrator: ConsentOrchestrator,
    viewData: ConsentContract.ConsentViewData
) {
    // Recomposes on every new state the flow emits.
    val uiState by viewData.uiStateFlow.collectAsState()
    VolvoScaffold { paddingValues ->
        when (uiState) {
            is IDDConsentUiState.Error -> {
                // The cast is needed because smart casts do not apply to delegated properties.
                // Only a timeout offers a refresh; every other error type can only navigate back.
                if ((uiState as IDDConsentUiState.Error).type == ErrorType.Timeout) {
                    TimeoutErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onNavigateBack = orchestrator::onNavigateBack,
                        onRefreshClicked = orchestrator::onRefreshClicked
                    )
                } else {
                    GeneralErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onNavigateBack = orchestrator::onNavigateBack,
                    )
                }
            }

            IDDConsentUiState.LoadingState ->
                LoadingView(
                    stringResource(StringResourceIds.pdp_getting_insurance_offer)
                )

            is IDDConsentUiState.Data -> {
                // Captured once so both lambdas pass the disclaimerUrl of the Data state they were
                // composed with. uiState is a delegated property, so it needs an explicit cast
                // each time.
                val data = uiState as IDDConsentUiState.Data
                IDDConsentContentView(
                    paddingValues = paddingValues,
                    uiState = uiState as IDDConsentUiState.Data,
                    onUrlLoadError = orchestrator::onUrlLoadError,
                    onConsent = { orchestrator.onConsentWithDisclaimer(data.disclaimerUrl) },
                    onCancelClicked = orchestrator::onCancelClicked,
                    onDialogCloseRequest = orchestrator::onNavigateBack,
                    onBackPressHandled = orchestrator::onBackPressHandled,
                    onEmailClicked = orchestrator::onEmailLinkClicked,
                    onDisclaimerClicked = { orchestrator.onDisclaimerLinkClicked(data.disclaimerUrl) }
                )
            }
        }
    }
}

/**
 * Koin resolves the orchestrator and the view data by type from this scope.
 */
@Composable
fun Scope.IDDConsentComposeView() =
    IDDConsentComposeView(get(), get())
