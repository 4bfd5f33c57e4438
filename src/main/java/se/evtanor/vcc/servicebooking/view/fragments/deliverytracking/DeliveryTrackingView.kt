/*
 * Hosts the delivery-tracking screen in a fragment. ComposeView receives the orchestrator and view
 * data, typed by the base-class parameters, and passes both unchanged to
 * deliveryTrackingComposeView inside VolvoAppTheme, so the screen's content draws within that
 * theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytracking

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.compose.deliveryTrackingComposeView

class DeliveryTrackingView :
    BaseComposeViewFragment<DeliveryTrackingOrchestrator, DeliveryTrackingContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: DeliveryTrackingOrchestrator,
        viewData: DeliveryTrackingContract.ViewData
    ) {
        VolvoAppTheme {
            deliveryTrackingComposeView(orchestrator, viewData)
        }
    }

}
