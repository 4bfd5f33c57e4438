/*
 * Hosts the preferred-dealer screen as a Compose-based fragment: the base class supplies the
 * orchestrator and dealer view data, and ComposeView passes both unchanged into
 * UserPreferredDealerComposeView inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.compose.UserPreferredDealerComposeView

internal class UserPreferredDealerView :
    BaseComposeViewFragment<UserPreferredDealerOrchestrator, DealerViewDataContract.DealerInfoSource>() {

    override fun configureToolbar() {
        // Base setup runs first, so the toolbar settings below override whatever it applied.
        super.configureToolbar()
        toolbarManager.mirror(isNavigationBack = false)
        toolbarManager.title = ""
        toolbarManager.showHomeIntent(true)
    }

    @Composable
    override fun ComposeView(
        orchestrator: UserPreferredDealerOrchestrator,
        viewData: DealerViewDataContract.DealerInfoSource
    ) {
        VolvoAppTheme {
            UserPreferredDealerComposeView(
                orchestrator,
                viewData
            )
        }
    }
}
