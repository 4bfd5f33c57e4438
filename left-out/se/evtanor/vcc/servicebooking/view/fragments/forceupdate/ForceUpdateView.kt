/*
 * Shows the force-update screen as a Compose fragment driven by a ForceUpdateOrchestrator and
 * ForceUpdateViewData, with the toolbar hidden. The accept and cancel lambdas come in through the
 * constructor. On each composition they are given to the orchestrator, and forceUpdateComposeView
 * then draws the screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.ForceUpdateContract.ForceUpdateViewData
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.compose.forceUpdateComposeView

class ForceUpdateView(private val acceptAction: () -> Unit, private val cancelAction: () -> Unit): BaseComposeViewFragment<ForceUpdateOrchestrator, ForceUpdateViewData>() {

    /**
     * The base setup runs first, and then the toolbar and its back and close buttons are all
     * hidden.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setToolbarVisible(false)
        toolbarManager.setBackButtonVisible(false)
        toolbarManager.setCloseButtonVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: ForceUpdateOrchestrator, viewData: ForceUpdateViewData) {
        // Hand the dialog callbacks to the orchestrator before rendering
        orchestrator.setAcceptAction(acceptAction)
        orchestrator.setCancelAction(cancelAction)

        forceUpdateComposeView(orchestrator, viewData)
    }
}
