/*
 * Hosts the region screen as a toolbar fragment. It draws the compose view inside the app theme,
 * using the orchestrator and view data from the base fragment, and keeps the toolbar loader
 * hidden.
 */
package com.galrebex.network.region.ui

import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class RegionSelectionView : BaseToolbarFragment<RegionSelectionOrchestrator, RegionSelectionContract.RegionSelectionViewData>() {
    @Composable
    override fun renderContent(
        orchestrator: RegionSelectionOrchestrator,
        viewData: RegionSelectionContract.RegionSelectionViewData,
    ) {
        AppTheme {
            RegionSelectionComposeView(viewData, orchestrator)
        }
    }

    override fun refreshToolbar() {
        loader.setVisible(false)
    }
}
