/*
 * Shows the repair-service bottom sheet. The base fragment passes the orchestrator and view data
 * to ComposeView, which draws the Compose content inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.repair

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.repair.compose.RepairServiceDialogComposeView

/**
 * onDismiss defaults to a no-op, so callers may leave it out.
 */
class RepairServiceDialogView(
    private val onDismiss: () -> Unit = {}
) : BaseComposeBottomSheetFragment<RepairServiceDialogOrchestrator, RepairContract.ViewData>() {

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown on every destroy, so it also fires when Android
        // destroys the fragment for a configuration change, not only when the user closes it.
        onDismiss()
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: RepairServiceDialogOrchestrator,
        viewData: RepairContract.ViewData
    ) {
        VolvoAppTheme { RepairServiceDialogComposeView(orchestrator, viewData) }
    }
}
