/*
 * Hosts the server-down screen as a fragment and hides the toolbar. It draws the compose view
 * inside the app theme and ignores the view data it receives. newInstance puts the auto-sign-in
 * flag into the fragment arguments.
 */
package com.galrebex.auth.ui.errors.serverdown

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.common.ViewArguments
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class ServerDownErrorView : BaseComposeViewFragment<ServerDownErrorViewOrchestrator, ServerDownErrorMessages.ViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()

        toolbarManager.setVisible(false)
    }

    @Composable
    override fun Content(orchestrator: ServerDownErrorViewOrchestrator, viewData: ServerDownErrorMessages.ViewData) {
        VolvoAppTheme {
            ServerDownErrorComposeView(orchestrator)
        }
    }

    companion object {
        fun newInstance(isAutoSignIn: Boolean): ServerDownErrorView {
            val view = ServerDownErrorView()
            // Keeping the flag in the arguments Bundle lets it survive the fragment being
            // recreated.
            view.arguments = ViewArguments.putAutoSignIn(Bundle(), isAutoSignIn)
            return view
        }
    }
}
