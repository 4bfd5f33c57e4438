package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class CancelConfirmationView : BaseComposeViewFragment<CancelConfirmationOrchestrator, CancelConfirmationContract.ViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.hideNavIcon(false)
        toolbarManager.setMenuItems(false)
        // An empty string leaves the toolbar with no visible title.
        toolbarManager.setTitle("")
    }

    @Composable
    override fun ComposeView(
        orchestrator: CancelConfirmationOrchestrator,
        viewData: CancelConfirmationContract.ViewData
    ) {
        VolvoAppTheme {
            // The fully qualified name reaches the package-level composable, which shares this
            // fragment's name, instead of this class's constructor.
            se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation.CancelConfirmationView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
