/*
 * Renders the consent screen from view data that exposes a state flow, and forwards each user
 * action to the matching orchestrator handler by method reference. The Scope extension resolves
 * both inputs from the receiving Koin scope, so callers pass no arguments.
 */
package com.galrebex.insurance.ui.usage.consentview.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import consentui.ConsentOrchestrator
import consentui.ConsentViewContent
import org.koin.core.scope.Scope

@Composable
fun InsurancePolicyConsentComposeView(
    orchestrator: ConsentOrchestrator,
    viewData: ViewContract.ViewData
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops reacting to
    // state changes in the background.
    val uiState by viewData.uiState.collectAsStateWithLifecycle()
    ConsentViewContent(
        uiState = uiState,
        onLearnAboutInsuranceClicked = orchestrator::onLearnAboutInsuranceClicked,
        onApproveClicked = orchestrator::onApproveClicked,
        onCancelClicked = orchestrator::onCancelClicked,
        onPrivacyClicked = orchestrator::onPrivacyLinkClicked,
        onDismissFeedbackNotification = orchestrator::onDismissFeedbackNotification,
        onBackPressed = orchestrator::onBackPressed
    )
}

@Composable
fun Scope.InsurancePolicyConsentComposeView() =
    InsurancePolicyConsentComposeView(
        orchestrator = get(),
        viewData = get()
    )
