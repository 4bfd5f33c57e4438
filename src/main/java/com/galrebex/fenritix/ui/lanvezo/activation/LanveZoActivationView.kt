/*
 * Hosts the activation screen as a fragment: it wraps the composable in the app theme, passing
 * along the orchestrator and view data. It also tells the navigator, when one is present, that the
 * screen is shown on resume and hidden on stop.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class LanveZoActivationView :
    BaseToolbarFragment<LanveZoActivationOrchestrator,
        LanveZoActivationContract.LanveZoViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: LanveZoActivationOrchestrator,
        viewData: LanveZoActivationContract.LanveZoViewData
    ) {
        AppTheme {
            lanveZoActivationComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator may be null, in which case no notification is sent.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Turns the base class's loader off after every toolbar refresh.
        loader.presentLoading(false)
    }
}
