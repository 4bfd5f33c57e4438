/*
 * Binds the consent screen's Compose UI to its collaborators. The Koin-scoped overload resolves an
 * orchestrator and view data from the scope and hands them to the plain overload. That overload
 * renders the current state and passes each user action to the orchestrator as a method reference.
 */
package com.galrebex.insurance.ui.usage.consentview.v1

import consentui.ConsentOrchestrator
import consentui.ConsentViewContent
import consentui.ConsentViewState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.koin.core.scope.Scope

@Composable
fun Scope.ConsentComposeView() {
    ConsentComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun ConsentComposeView(
    orchestrator: ConsentOrchestrator,
    viewData: ConsentContract.ViewData,
) {

    // Collection pauses while the lifecycle is below STARTED, so state emitted during that time is
    // seen when it resumes.
    val state: ConsentViewState by viewData.screenState.collectAsStateWithLifecycle()

    ConsentViewContent(
        screenState = state,
        onLearnAboutInsuranceClicked = orchestrator::onLearnAboutInsuranceClicked,
        onApproveClicked = orchestrator::onApproveClicked,
        onCancelClicked = orchestrator::onCancelClicked,
        onPrivacyLinkClicked = orchestrator::onPrivacyLinkClicked,
        onDismissFeedbackNotification = orchestrator::onDismissFeedbackNotification,
        onBackPressed = orchestrator::onBackPressed,
    )
}
