/*
 * Fragment that renders the synelia screen with Compose, passing the orchestrator and view data it
 * receives from BaseToolbarFragment.
 */
package com.galrebex.service.booking.ui.views.synelia

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import synelia.compose.SyneLiaScreen

class SyneLiaView :
    BaseToolbarFragment<SyneLiaOrchestrator, RetailerDetailsContract.RetailerDetailsViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: SyneLiaOrchestrator,
        viewData: RetailerDetailsContract.RetailerDetailsViewData,
    ) {
        // Wraps the screen in the app theme so its composables get the theme's styling.
        VolvoAppTheme {
            SyneLiaScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
