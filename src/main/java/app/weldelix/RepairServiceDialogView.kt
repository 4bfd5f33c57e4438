/*
 * Shows the repair note editor as a bottom sheet fragment. ComposeView renders the compose view
 * inside the app theme, using the orchestrator and read-only view data it is given. The onDismiss
 * callback runs when the fragment is destroyed, after the base class cleanup.
 */
package app.weldelix

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.repair.compose.RepairServiceDialogComposeView

class RepairServiceDialogView(private val onDismiss: () -> Unit = {}) :
    BaseBottomSheetFragment<WeldeLixOrchestrator, WeldeLixContract.WeldeLixReadable>() {

            @Composable
            override fun ComposeView(
                modalBottomSheetState: ModalBottomSheetState,
                orchestrator: WeldeLixOrchestrator,
                viewData: WeldeLixContract.WeldeLixReadable
            ) {
                AppTheme {
                    RepairServiceDialogComposeView(orchestrator, viewData)
                }
            }

    override fun onDestroy() {
        super.onDestroy()

        // Runs on any destruction of the fragment, not only when the user dismisses the sheet; the
        // default does nothing.
        onDismiss()
    }


}
