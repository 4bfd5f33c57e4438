/*
 * Hosts the Compose screen for this view, passing the injected orchestrator and view data straight
 * to SoldaZaComposeView, and hides the toolbar's close and back indicators and clears its title.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.compose.SoldaZaComposeView

class SoldaZaView :
    BaseComposeViewFragment<SoldaZaLifecycleListener, SoldaZaContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: SoldaZaLifecycleListener,
        viewData: SoldaZaContract.ViewData,
    ) {
        SoldaZaComposeView(orchestrator, viewData)
    }

    override fun configureToolbar() {
        // Base toolbar setup runs first, so the three calls below are applied after it.
        super.configureToolbar()
        toolbarManager.setCloseIndicatorVisible(false)
        toolbarManager.setBackIndicatorVisible(false)
        toolbarManager.setTitle("")
    }
}
