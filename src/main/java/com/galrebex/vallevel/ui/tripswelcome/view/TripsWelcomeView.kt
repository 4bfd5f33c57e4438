/*
 * Fragment screen that renders TripsWelcomeComposeView inside the app theme, passing on unchanged
 * the orchestrator and read state it receives from the base toolbar fragment, and hides the loader
 * each time the toolbar refreshes.
 */
package com.galrebex.vallevel.ui.tripswelcome.view

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.TripsWelcomeViewOrchestrator
import com.galrebex.presentation.volvo.BaseToolbarFragment
import trips.TripsWelcomeStateContract

class TripsWelcomeView : BaseToolbarFragment<TripsWelcomeViewOrchestrator, TripsWelcomeStateContract.TripsWelcomeReadState>() {
    @Composable
    override fun ComposeView(
        orchestrator: TripsWelcomeViewOrchestrator,
        viewData: TripsWelcomeStateContract.TripsWelcomeReadState,
    ) {
        VolvoAppTheme {
            TripsWelcomeComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so hiding the loader is the last change the loader gets.
        loader.setVisible(false)
    }
}
