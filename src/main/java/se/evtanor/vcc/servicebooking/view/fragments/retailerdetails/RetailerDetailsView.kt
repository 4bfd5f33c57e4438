/*
 * Renders the retailer details screen inside the app theme. It reads the selection flag from the
 * view data as Compose state and shows the details view when a retailer is selected, or the
 * no-retailer view otherwise.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.compose.noRetailerComposeView
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.compose.retailerDetailsComposeView

/**
 * View for the Retailer Details screen.
 */
class RetailerDetailsView :
    BaseComposeViewFragment<RetailerDetailsOrchestrator, RetailerDetailsContract.ViewData>() {

    @Composable
    override fun Content(
        orchestrator: RetailerDetailsOrchestrator,
        viewData: RetailerDetailsContract.ViewData
    ) {
        // `collectAsState` subscribes to the flow and recomposes `Content` on each emission, so
        // the branch below switches whenever the selection changes.
        val isSelected = viewData.isRetailerSelected().collectAsState().value

        VolvoAppTheme {
            if (isSelected) {
                retailerDetailsComposeView(orchestrator, viewData)
            } else {
                noRetailerComposeView(orchestrator)
            }
        }
    }
}
