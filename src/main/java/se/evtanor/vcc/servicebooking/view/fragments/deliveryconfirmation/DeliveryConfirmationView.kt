/*
 * Renders the delivery-confirmation screen in a fragment. ComposeView passes its orchestrator and
 * view data unchanged to DeliveryConfirmationComposeView, inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.compose.DeliveryConfirmationComposeView

/**
 * The two type arguments fix which orchestrator and view-data types ComposeView receives.
 */
class DeliveryConfirmationView : BaseComposeViewFragment<DeliveryConfirmationOrchestrator, DeliveryConfirmationContract.DeliveryConfirmationViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: DeliveryConfirmationOrchestrator,
        viewData: DeliveryConfirmationContract.DeliveryConfirmationViewData
    ) {
        VolvoAppTheme {
            DeliveryConfirmationComposeView(orchestrator, viewData)
        }
    }
}
