/*
 * Fragment that draws the marketing consent read-more screen with Compose inside the app theme,
 * clears the loading indicator whenever the toolbar refreshes, and tells the navigator when the
 * screen is hidden or shown.
 */
package com.galrebex.marketing.consent.ui.readmore

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class MarketingConsentDetailsView :
    BaseToolbarFragment<ReadMoreView, ReadMoreContract.UiStateSource>() {

    @Composable
    override fun renderContent(
        orchestrator: ReadMoreView,
        viewData: ReadMoreContract.UiStateSource,
    ) {
        VolvoAppTheme {
            MarketingConsentDetailsComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base toolbar refresh so any loading state that refresh leaves is cleared
        // afterwards.
        loader.setLoading(false)
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }
}
