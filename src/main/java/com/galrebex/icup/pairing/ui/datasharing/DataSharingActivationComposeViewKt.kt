package com.galrebex.icup.pairing.ui.datasharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.icup.pairing.ui.composables.CrossSlide
import com.galrebex.icup.pairing.ui.composables.PririNoLoadingView
import com.galrebex.icup.pairing.ui.composables.errorView
import com.galrebex.icup.pairing.ui.datasharing.compose.PririNoDataSharingActivationView
import com.galrebex.icup.pairing.ui.pairing.compose.permissionView
import app.resources.DrawableResources
import app.resources2.StringResourceIds as UserGuideStrings

@Composable
internal fun DataSharingActivationComposeView(
    orchestrator: DataSharingOrchestrator,
    viewData: DataSharingContract.DataSharingStateSource,
) {
    val state by viewData.stateFlow.collectAsState()
    // The idle view is drawn outside CrossSlide, so it shows and hides without the slide animation
    // while the other states slide in.
    if (state == DataSharingActivationState.IdleState) {
        PririNoDataSharingActivationView(
            onActivate = orchestrator::onActivate,
            onSkip = orchestrator::onSkip,
        )
    }
    // CrossSlide animates between state values; IdleState falls to the else branch and draws
    // nothing inside it.
    CrossSlide(state, reverseAnimation = false) { crossSlideState ->
        when (crossSlideState) {
            DataSharingActivationState.ActiveState -> {
                errorView(
                    icon = DrawableResources.ic_tick_confirmation,
                    title = UserGuideStrings.activateDataSharing_confirm_text,
                    onContinue = orchestrator::onContinue,
                )
            }
            // CompletedState shows only a spinner and offers no action.
            DataSharingActivationState.CompletedState -> PririNoLoadingView()

            DataSharingActivationState.FailedState -> permissionView(
                icon = DrawableResources.ic_warning_error,
                title = UserGuideStrings.activateDataSharing_error_title,
                message = UserGuideStrings.activateDataSharing_error_message,
                primaryButtonText = UserGuideStrings.activateDataSharing_skip_button,
                onPrimaryButtonClick = orchestrator::onRetry,
                onSecondaryButtonClick = orchestrator::onSkipAfterError,
            )

            else -> Unit
        }
    }
}
