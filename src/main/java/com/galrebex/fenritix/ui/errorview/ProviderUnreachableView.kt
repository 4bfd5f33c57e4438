/*
 * Fragment that shows the screen's Compose content inside the app theme and passes the
 * orchestrator and view data through. It hides the loading indicator whenever the toolbar
 * refreshes, and it tells the navigator when the screen is shown or hidden.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ProviderUnreachableView : BaseToolbarFragment<ProviderUnreachableOrchestrator, ProviderUnreachableContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: ProviderUnreachableOrchestrator,
        viewData: ProviderUnreachableContract.ViewData
    ) {
        VolvoAppTheme {
            ProviderUnreachableComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends hidden on this screen.
        loader.presentLoading(false)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as shown after the base resume; if navigator is null, nothing is
        // sent.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        // Reports the screen as hidden on stop rather than on pause.
        navigator?.onHidden()
    }
}
