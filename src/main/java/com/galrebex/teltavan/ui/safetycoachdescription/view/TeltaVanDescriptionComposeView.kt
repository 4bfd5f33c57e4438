package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.teltavan.ui.safetycoachdescription.TeltaVanDescriptionOrchestrator
import com.galrebex.teltavan.ui.safetycoachdescription.TeltaVanDescriptionViewDataMapper
import components.ConfirmationScreen
import components.ErrorScreen
import loading.LoadingView
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource
import screenstate.SafetyCoachDescriptionState
import strings.SafetyCoachStrings

/**
 * Resolves the orchestrator and view data from the Koin scope and delegates to the plain overload.
 */
@Composable
fun Scope.TeltaVanDescriptionComposeView() = TeltaVanDescriptionComposeView(
    orchestrator = get(),
    viewData = get(),
)

@Composable
fun TeltaVanDescriptionComposeView(
    orchestrator: TeltaVanDescriptionOrchestrator,
    viewData: TeltaVanDescriptionViewDataMapper.ViewData,
) {
    // Recomposes on every new state emitted by the view data.
    val state by viewData.state.collectAsState()
    // Copied to a local val because a delegated property cannot be smart-cast.
    when (val currentState = state) {
        is SafetyCoachDescriptionState.Loading -> LoadingView(Modifier.fillMaxSize(), true)

        is SafetyCoachDescriptionState.Content -> TeltaVanDescriptionScreen(
            content = currentState,
            onCloseScreenClick = orchestrator::onCloseScreenClick,
            onArticleClick = orchestrator::onArticleClick,
            onSetupTeltaVanClick = orchestrator::onSetupTeltaVanClick,
            showRevokeConsentBottomSheet = orchestrator::showRevokeConsentBottomSheet,
            onButtonClick = orchestrator::onButtonClick,
            onCloseBottomSheet = orchestrator::onCloseBottomSheet,
            onCloseFeedbackClick = orchestrator::onCloseFeedbackClick,
        )

        is SafetyCoachDescriptionState.ConsentRevoked -> ConfirmationScreen(
            title = stringResource(SafetyCoachStrings.teltaVan_revoke_consent_success_title),
            onClose = orchestrator::onCancelTeltaVanFlow,
        )

        // Failure is matched by equality, not "is", as it is a single object.
        SafetyCoachDescriptionState.Failure -> ErrorScreen(
            Modifier.fillMaxSize(),
            orchestrator::onBackPressed,
        )
    }
}
