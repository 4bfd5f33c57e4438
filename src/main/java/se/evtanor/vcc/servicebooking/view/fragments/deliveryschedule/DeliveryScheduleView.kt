/*
 * Fragment that renders the delivery schedule screen in Compose. It hides the toolbar and wraps
 * the compose view in the app theme, passing on the orchestrator and view data that the base
 * fragment supplies.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.compose.DeliveryScheduleComposeView

internal class DeliveryScheduleView :
    BaseComposeViewFragment<DeliveryScheduleOrchestrator, DeliveryScheduleContract.ViewData>() {

    override fun configureToolbar() {
        // The base toolbar setup runs first, so the visibility change made here is the one that
        // takes effect.
        super.configureToolbar()
        toolbarManager.apply {
            setToolbarVisible(isVisible = false)
        }
    }

    @Composable
    override fun Content(orchestrator: DeliveryScheduleOrchestrator, viewData: DeliveryScheduleContract.ViewData) {
        VolvoAppTheme {
            DeliveryScheduleComposeView(orchestrator, viewData)
        }
    }
}
