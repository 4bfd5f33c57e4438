package se.evtanor.vcc.servicebooking.view.fragments.additionalservices

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.compose.AdditionalServicesComposeView

/**
 * Presents the additional services UI and orchestrator in a bottom sheet dialog.
 *
 * @param onDismiss Callback to be invoked when the fragment is destroyed.
 */
class AdditionalServicesView(
    private val onDismiss: () -> Unit
) :
    BaseComposeBottomSheetFragment<AdditionalServicesOrchestrator, AdditionalServicesContract.ViewData>() {

    /**
     * onDismiss runs after the base teardown, on every destroy of this fragment, so the caller is
     * notified however the sheet closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismiss()
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AdditionalServicesOrchestrator,
        viewData: AdditionalServicesContract.ViewData
    ) {
        // Only the orchestrator and view data reach the Compose content; the bottom sheet state is
        // not forwarded.
        AdditionalServicesComposeView(
            orchestrator = orchestrator,
            viewData = viewData
        )
    }

}
