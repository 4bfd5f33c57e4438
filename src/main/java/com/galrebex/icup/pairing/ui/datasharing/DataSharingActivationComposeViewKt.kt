/*
 * Renders the data sharing screen from the store's state flow and routes every button to the
 * orchestrator. The idle invitation is drawn outside the cross-slide, so it simply appears or
 * disappears. The active, completed and failed states animate between each other, and CrossSlide
 * draws nothing for the idle state.
 */
package com.galrebex.icup.pairing.ui.datasharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.icup.pairing.ui.composables.CrossSlide
import com.galrebex.icup.pairing.ui.composables.PririNoLoadingView
import com.galrebex.icup.pairing.ui.composables.PririNoErrorView
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoDataSharingActivationView
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoPermissionView
import app.resources.DrawableResources
import app.resources2.StringResourceIds as UserGuideStrings

@Composable
internal fun DataSharingActivationComposeView(
    orchestrator: DataSharingOrchestrator,
    viewData: DataSharingContract.DataSharingStateSource,
) {
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // right state, and each later change recomposes.
    val state by viewData.stateFlow.collectAsState()
    if (state == DataSharingActivationState.IdleState) {
        PririNoDataSharingActivationView(
            onActivateClick = orchestrator::onActivate,
            onSkipClick = orchestrator::onSkip,
        )
    }
    CrossSlide(state, reverseAnimation = false) { crossSlideState ->
        when (crossSlideState) {
            DataSharingActivationState.ActiveState -> {
                PririNoErrorView(
                    iconId = DrawableResources.ic_tick_confirmation,
                    titleId = UserGuideStrings.activateDataSharing_confirm_text,
                    onConfirmClick = orchestrator::onContinue,
                )
            }
            // The completed state shows a loading view, and the store enters it through
            // showLoading.
            DataSharingActivationState.CompletedState -> PririNoLoadingView()

            // Both the primary and the tertiary actions skip, and only the secondary action
            // retries the activation.
            DataSharingActivationState.FailedState -> PririNoPermissionView(
                titleIcon = DrawableResources.ic_warning_error,
                titleRes = UserGuideStrings.activateDataSharing_error_title,
                descriptionRes = UserGuideStrings.activateDataSharing_error_message,
                actionLabel = UserGuideStrings.activateDataSharing_skip_button,
                onPrimaryAction = orchestrator::onSkipAfterError,
                onSecondaryAction = orchestrator::onRetry,
                onTertiaryAction = orchestrator::onSkipAfterError,
            )

            else -> Unit
        }
    }
}
