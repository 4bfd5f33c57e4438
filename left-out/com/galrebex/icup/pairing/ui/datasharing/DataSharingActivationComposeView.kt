/*
 * Shows the data-sharing activation screen for whatever state the view data currently holds, and
 * sends the user's taps to the orchestrator. The idle prompt is drawn directly. The loading,
 * confirmed and failed screens are drawn inside CrossSlide, which is keyed on the state.
 */
package com.galrebex.icup.pairing.ui.datasharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.icup.pairing.ui.composables.CrossSlide
import com.galrebex.icup.pairing.ui.composables.PririNoErrorView
import com.galrebex.icup.pairing.ui.composables.PririNoLoadingView
import com.galrebex.icup.pairing.ui.datasharing.compose.PairingDataSharingActivationView
import com.galrebex.icup.pairing.ui.pairing.compose.PairingPermissionView
import app.resources2.StringResourceIds as PairingStrings
import app.resources.DrawableResources as VoctthemeResources

@Composable
internal fun DataSharingActivationComposeView(
    orchestrator: DataSharingActivationOrchestrator,
    viewData: DataSharingActivationContract.ViewData,
) {
    // Collecting the flow as Compose state means the screen recomposes on each new state, so the
    // branches below follow state changes.
    val state by viewData.state.collectAsState()
    // Idle is drawn outside CrossSlide, so it does not go through that transition.
    if (state == DataSharingActivationState.Idle) {
        PairingDataSharingActivationView(
            { orchestrator.onActivationPrimaryAction() },
            { orchestrator.onActivationSecondaryAction() }
        )
    }
    CrossSlide(state, reverseAnimation = false) {
        // Any other state, including Idle, draws nothing inside CrossSlide because of the empty
        // else branch.
        when (it) {
            DataSharingActivationState.Loading -> PririNoLoadingView()
            DataSharingActivationState.Confirmed -> PririNoErrorView(
                VoctthemeResources.ic_tick_confirmation,
                PairingStrings.activateDataSharing_confirm_text,
                errorListener = { orchestrator.onConfirmationAction() }
            )

            // On failure, the primary action is labelled with the skip text, but it calls
            // onErrorAction.
            DataSharingActivationState.Failed -> PairingPermissionView(
                VoctthemeResources.ic_warning_error,
                PairingStrings.activateDataSharing_error_title,
                PairingStrings.activateDataSharing_error_message,
                actionText = PairingStrings.activateDataSharing_skip_button,
                secondaryActionClickListener = { orchestrator.onErrorSecondaryAction() },
                actionClickListener = { orchestrator.onErrorAction() }
            )

            else -> {}
        }
    }
}
