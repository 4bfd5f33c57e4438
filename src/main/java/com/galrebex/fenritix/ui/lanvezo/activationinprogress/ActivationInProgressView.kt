/*
 * Renders the activation-in-progress screen as a Compose fragment. Content receives the
 * orchestrator and view data and draws the screen inside the app theme, while the toolbar setup
 * hides the toolbar.
 */
package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class ActivationInProgressView : BaseComposeViewFragment<ActivationInProgressOrchestrator,
        ActivationInProgressContract.ViewData>() {

    override fun configureToolbar() {
        // The base toolbar setup runs first, so hiding the toolbar is the last visibility change
        // made here.
        super.configureToolbar()

        // This screen is shown without a toolbar
        toolbarManager.setVisible(isVisible = false)
    }

    @Composable
    override fun Content(
        orchestrator: ActivationInProgressOrchestrator,
        viewData: ActivationInProgressContract.ViewData
    ) {
        VolvoAppTheme {
            // Only the orchestrator is passed down, and this call gives the composable no view
            // data.
            ActivationInProgressComposeView(orchestrator)
        }
    }
}
