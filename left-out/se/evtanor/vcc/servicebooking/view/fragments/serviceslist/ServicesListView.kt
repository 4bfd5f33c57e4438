/*
 * Draws the services list by passing the orchestrator and view data it receives to
 * servicesListComposeView inside AppTheme, so that content is composed with that theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import theme.AppTheme
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose.servicesListComposeView

internal class ServicesListView : BaseComposeViewFragment<ServicesListOrchestrator, ServicesListContract.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: ServicesListOrchestrator, viewData: ServicesListContract.ViewData) {
        AppTheme {
            servicesListComposeView(orchestrator, viewData)
        }
    }
}
