/*
 * Renders the consent screen by collecting the view data's UI state and choosing an error, loading
 * or content view inside a scaffold. Every user action in each branch is forwarded to the
 * orchestrator, so this composable keeps no state of its own beyond the collected value. A Koin
 * scope extension builds the same screen by resolving both dependencies from the scope.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import featureflags.consent.ConsentUiState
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
    // Each new emission from the flow triggers recomposition, which re-runs the branch selection
    // below.
    val uiState by viewData.uiStateFlow.collectAsState()
    VolvoScaffold { paddingValues ->
        when (uiState) {
            is ConsentUiState.ErrorState -> {
                // Only a Timeout error offers refresh, which calls onRetry; every other error type
                // offers only the back action.
                if ((uiState as ConsentUiState.ErrorState).type == ErrorType.Timeout) {
                    TimeoutErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onBackClicked = orchestrator::onBack,
                        onRefreshClicked = orchestrator::onRetry
                    )
                } else {
                    GeneralErrorView(
                        modifier = Modifier.fillMaxWidth(),
                        onBackClicked = orchestrator::onBack,
                    )
                }
            }

            // Matched by equality rather than by type, so this branch handles that single state
            // value.
            ConsentUiState.LoadingState ->
                LoadingView(
                    stringResource(StringResourceIds.pdp_getting_insurance_offer)
                )

            is ConsentUiState.ConsentUiData -> {
                // Captured once so the lambdas use the disclaimerUrl of the state they were
                // composed with. uiState is a delegated property, so it needs an explicit cast.
                val data = uiState as ConsentUiState.ConsentUiData
                // A system back press and dismissing the feedback notification both call
                // onDismiss, while in-screen back navigation calls onBack.
                IDDConsentContentView(
                    paddingValues = paddingValues,
                    data = data,
                    onUrlLoadError = { orchestrator.openDisclaimerExternally(data.disclaimerUrl) },
                    onApproveClicked = orchestrator::agreeAndContinue,
                    onCancelClicked = orchestrator::onCancel,
                    onNavigateBack = orchestrator::onBack,
                    onBackPressHandled = orchestrator::onDismiss,
                    onEmailLinkClicked = orchestrator::sendEmail,
                    onDismissFeedbackNotification = orchestrator::onDismiss,
                )
            }
        }
    }
}

/**
 * Koin infers each get() from the parameter type, giving the orchestrator and then the view data
 * from this scope.
 */
@Composable
fun Scope.IDDConsentComposeView() =
    IDDConsentComposeView(get(), get())
