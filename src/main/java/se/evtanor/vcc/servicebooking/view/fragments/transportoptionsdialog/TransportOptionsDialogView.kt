/*
 * Hosts the transport options dialog as a bottom sheet fragment. The base class supplies the
 * orchestrator and view data to ComposeView, which hands both to TransportOptionsDialogComposeView
 * inside the app theme. The owner learns the sheet has closed through the onDismissed callback.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog.compose.TransportOptionsDialogComposeView

class TransportOptionsDialogView(
    private val onDismissed: () -> Unit
) : BaseComposeBottomSheetFragment<TransportOptionsOrchestrator, TransportOptionsDialogUiState.TransportOptionsDialogViewData>() {

    /**
     * Calls onDismissed after the base teardown, on every destroy of this fragment, whatever
     * caused it.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismissed()
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: TransportOptionsOrchestrator,
        viewData: TransportOptionsDialogUiState.TransportOptionsDialogViewData
    ) {
        VolvoAppTheme {
            TransportOptionsDialogComposeView(orchestrator, viewData)
        }
    }
}
