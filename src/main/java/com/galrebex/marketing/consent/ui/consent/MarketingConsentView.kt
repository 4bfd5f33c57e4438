/*
 * Hosts the consent Compose content inside the app theme and passes it the orchestrator and view
 * data supplied by the base fragment.
 */
package com.galrebex.marketing.consent.ui.consent

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class MarketingConsentView : BaseToolbarFragment<ConsentViewOrchestrator, ConsentContract.StateProvider>() {

    @Composable
    override fun ComposeView(orchestrator: ConsentViewOrchestrator, viewData: ConsentContract.StateProvider) {

        VolvoAppTheme {
            MarketingConsentComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun onPause() {
        // The screen is reported as hidden before the base pause runs, and the null-safe call
        // skips this step when navigator is null.
        navigator?.onHidden()
        super.onPause()
    }

    override fun onResume() {
        navigator?.onShown()
        super.onResume()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loader is hidden after every toolbar refresh, so the base refresh cannot leave it
        // showing.
        loader.setVisible(false)
    }
}
