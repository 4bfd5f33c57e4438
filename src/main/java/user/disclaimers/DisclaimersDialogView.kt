/*
 * Shows the disclaimers as a bottom sheet fragment whose orchestrator and view data types are
 * DisclaimersOrchestrator and TitleProvider. renderContent draws the shared disclaimers compose
 * view inside the app theme, handing it the orchestrator and the title provider it receives.
 */
package user.disclaimers

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.disclaimers.compose.DisclaimersDialogComposeView
import user.disclaimers.DisclaimersViewContract.TitleProvider

internal class DisclaimersDialogView
    : BaseBottomSheetFragment<DisclaimersOrchestrator, TitleProvider>() {

    @Composable
    override fun renderContent(modalBottomSheetState: ModalBottomSheetState,
                               orchestrator: DisclaimersOrchestrator,
                               viewData: TitleProvider) {

        VolvoAppTheme {
            DisclaimersDialogComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
