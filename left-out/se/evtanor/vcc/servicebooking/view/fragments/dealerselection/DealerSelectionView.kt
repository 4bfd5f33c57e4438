/*
 * Shows the dealer selection screen as a Compose view inside a fragment. The toolbar gets a back
 * button and a localized title, and the back button is then kept in step with the view data's
 * back-button visibility. The content hands the listener and view data to the Compose view,
 * wrapped in the app theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerselection

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.collectOn

class DealerSelectionView :
    BaseComposeViewFragment<DealerSelectionListener, DealerSelectionContract.ViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.showBackButton(true)
        toolbarManager.setTitle(requireContext().getString(R.string.serviceBooking_select_volvo_retailer))
        // The back button starts out shown, and each value this stream emits afterwards overrides
        // that state for as long as this fragment collects.
        viewData.backButtonVisible().collectOn(this) {
            toolbarManager.updateBackButton(it)
        }
    }

    @Composable
    override fun Content(orchestrator: DealerSelectionListener, viewData: DealerSelectionContract.ViewData) {
        VolvoAppTheme {
            DealerSelectionComposeView(orchestrator, viewData)
        }
    }
}
