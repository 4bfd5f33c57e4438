/*
 * Supplies the vehicle information screen's Compose content by passing the orchestrator and
 * view-data flows from the base fragment unchanged to vehicleInformationCompose.
 */
package se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment

import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.compose.vehicleInformationCompose

/**
 * Compose view that displays the vehicle information screen.
 */
class VehicleInformationView : BaseComposeViewFragment<VehicleInformationOrchestrator,
    VehicleInformationMvp.VehicleInformationFlows>() {

    @Composable
    override fun ComposeView(
        orchestrator: VehicleInformationOrchestrator,
        viewData: VehicleInformationMvp.VehicleInformationFlows,
    ) {
        // The view keeps no state of its own, so the screen's UI behavior is decided inside
        // vehicleInformationCompose.
        vehicleInformationCompose(
            orchestrator = orchestrator,
            viewData = viewData)
    }
}
