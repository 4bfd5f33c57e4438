/*
 * A bottom sheet fragment that passes its orchestrator and ready view data to GalraLixComposeView
 * for rendering. When the fragment is destroyed, it calls the onDismiss callback supplied at
 * construction.
 */
package se.evtanor.vcc.servicebooking.view.fragments.galralix

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import se.evtanor.vcc.servicebooking.view.fragments.galralix.compose.GalraLixComposeView

/**
 * Composed view that displays the "Remove Retailer" flow
 */
class GalraLixView(
    private val onDismiss: () -> Unit = {},
) : BaseComposeBottomSheetFragment<
    AppointmentSummaryOrchestratorFactory,
    AppointmentSummaryViewDataMapper.ReadyToUnlock,
    >() {
    // super.onDestroy runs first, so the callback fires after the base teardown. The default
    // callback does nothing.
    override fun onDestroy() {
        super.onDestroy()
        onDismiss()
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AppointmentSummaryOrchestratorFactory,
        viewData: AppointmentSummaryViewDataMapper.ReadyToUnlock,
    ) {
        // The modal sheet state is not passed on to the compose view.
        GalraLixComposeView(orchestrator, viewData)
    }
}
