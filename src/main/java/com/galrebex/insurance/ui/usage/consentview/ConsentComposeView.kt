package com.galrebex.insurance.ui.usage.consentview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.insurance.ui.components.GeneralErrorView
import com.galrebex.insurance.ui.components.LoadingView
import com.galrebex.insurance.ui.components.NoInsuranceFoundErrorView
import com.galrebex.volvoappui.VolvoScaffold
import app.consent.ConsentContentState
import app.insurance.errors.ErrorType
import insuranceresources.R
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource

@Composable
@Suppress("FunctionName")
internal fun ConsentComposeView(
    orchestrator: ConsentViewOrchestrator,
    viewData: ConsentView2.ConsentEvents
) {
    // Collecting without an initial value requires a StateFlow, and each new state recomposes the
    // when below.
    val state by viewData.events.collectAsState()

    VolvoScaffold { paddingValues ->
        // The delegated state cannot be smart cast, so each branch casts explicitly.
        when (state) {
            is ConsentContentState.Error -> {
                InsuranceErrorView(state as ConsentContentState.Error, orchestrator)
            }
            is ConsentContentState.Data -> {
                // Decline goes to the orchestrator's back handler, which tracks the decline and
                // leaves; dismissing the error feedback resets the consent state.
                ConsentContentView(
                    paddingValues,
                    state as ConsentContentState.Data,
                    onApproveClicked = orchestrator::onApproveClicked,
                    onDoNotConsentClicked = orchestrator::onBackClicked,
                    onPrivacyLinkClicked = orchestrator::onLinkClicked,
                    onDismissFeedbackNotification = orchestrator::onRetryClicked,
                    onBackClicked = orchestrator::onBackPressed
                )
            }
            ConsentContentState.Loading -> LoadingView(stringResource(R.string.policy_setting_up_insurance))
        }
    }
}

@Composable
internal fun Scope.ConsentComposeView() {
    // Both dependencies resolve from this Koin scope, so get() throws if either is not declared
    // there.
    ConsentComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
private fun InsuranceErrorView(
    error: ConsentContentState.Error,
    orchestrator: ConsentViewOrchestrator
) {
    // Only a PolicyNotFound error shows the no-insurance view with its message and a learn-more
    // action. Every other error type falls back to the general view, which offers only going back.
    when (error.type) {
        is ErrorType.PolicyNotFound -> NoInsuranceFoundErrorView(
            modifier = Modifier.fillMaxSize(),
            title = error.type.title,
            onLearnAboutInsuranceClicked = orchestrator::onDismissClicked,
            onBackClicked = orchestrator::onBackPressed
        )
        else -> GeneralErrorView(Modifier.fillMaxSize(), orchestrator::onBackPressed)
    }
}
