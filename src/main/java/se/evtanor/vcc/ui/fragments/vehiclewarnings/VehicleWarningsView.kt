/*
 * Toolbar fragment whose Compose content renders VehicleWarningsComposeView inside AppTheme. It
 * gives that view the presenter as orchestrator and the read-only warnings view data.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class VehicleWarningsView : BaseToolbarFragment<VehicleWarningsPresenter, VehicleWarningsContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: VehicleWarningsPresenter, viewData: VehicleWarningsContract.ViewData) {
        AppTheme {
            VehicleWarningsComposeView(orchestrator, viewData)
        }
    }
}
