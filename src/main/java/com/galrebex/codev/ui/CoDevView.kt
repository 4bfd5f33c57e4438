/*
 * Fragment that renders the screen by wrapping CoDevComposeView in VolvoAppTheme with the
 * orchestrator and view data it is given. On each toolbar refresh it also sets the loader to not
 * loading after the base refresh runs.
 */
package com.galrebex.codev.ui

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class CoDevView : BaseToolbarFragment<CoDevViewOrchestrator, CoDevContract.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: CoDevViewOrchestrator, viewData: CoDevContract.ViewData) {
        VolvoAppTheme {
            CoDevComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
