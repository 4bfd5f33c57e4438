/*
 * Hosts the email setup screen as a fragment that hides the toolbar, draws the Compose content
 * inside the app theme with the given orchestrator and view data, and passes resume and stop
 * events on to the screen callbacks.
 */
package com.galrebex.fenritix.ui.email

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class EmailSetupView : BaseComposeViewFragment<EmailSetupOrchestrator, EmailSetupContract.ViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // This runs after the base setup, so the hidden state is the one that stays.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: EmailSetupOrchestrator,
        viewData: EmailSetupContract.ViewData
    ) {
        VolvoAppTheme {
            EmailSetupComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When no callbacks are set, the notification is skipped.
        screenCallbacks?.onScreenResumed()
    }

    override fun onStop() {
        super.onStop()
        screenCallbacks?.onScreenStopped()
    }

}
