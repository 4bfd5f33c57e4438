/*
 * Fragment for the consent error screen. It tells the navigator when the screen is shown or hidden
 * on resume and pause, keeps the toolbar loader off, and renders the compose content inside the
 * app theme.
 */
package com.galrebex.marketing.consent.ui.error

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class MarketingConsentErrorView :
    BaseToolbarFragment<MarketingConsentErrorOrchestrator, ViewDataContract.TextFlows>() {
    override fun onResume() {
        super.onResume()
        // The null check skips the notice while no navigator is attached.
        navigator?.onShown()
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so every toolbar refresh leaves the loader off.
        loader.setLoading(false)
    }

    /**
     * Renders the error screen content inside the app theme.
     */
    @Composable
    override fun renderContent(
        orchestrator: MarketingConsentErrorOrchestrator,
        viewData: ViewDataContract.TextFlows
    ) {
        VolvoAppTheme {
            MarketingConsentErrorComposeView(orchestrator, viewData)
        }
    }
}
