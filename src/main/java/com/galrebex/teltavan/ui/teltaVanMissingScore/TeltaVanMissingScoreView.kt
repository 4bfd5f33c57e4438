/*
 * Fragment that shows the missing-score screen: it renders the Compose view inside the app theme
 * and tells the navigator when it is shown or hidden.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.teltavan.ui.teltaVanMissingScore.TeltaVanMissingScoreContracts.ViewData
import app.ui.theme.VolvoAppTheme

class TeltaVanMissingScoreView : BaseToolbarFragment<TeltaVanOrchestrator, ViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever the base set.
        loader.setVisible(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: TeltaVanOrchestrator,
        viewData: ViewData,
    ) {
        VolvoAppTheme {
            TeltaVanMissingScoreComposeView(orchestrator)
        }
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    companion object {
        fun newInstance() = TeltaVanMissingScoreView()
    }
}
