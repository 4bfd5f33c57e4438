/*
 * Hosts the delivery time slot screen as a Compose-based fragment. ComposeView receives an
 * orchestrator and view data of the types fixed by the base class's generic parameters, and passes
 * both unchanged to the time slot renderer inside the app theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.compose.renderDeliveryTimeSlots

class DeliveryTimeSlotsView : BaseComposeViewFragment<TimeSlotsOrchestrator, TimeSlotsContract.TimeSlotsViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: TimeSlotsOrchestrator,
        viewData: TimeSlotsContract.TimeSlotsViewData
    ) {
        // The renderer is drawn within the theme's scope.
        VolvoAppTheme {
            renderDeliveryTimeSlots(orchestrator, viewData)
        }
    }
}
