/*
 * Hosts the no-internet error screen in a fragment. It hides the toolbar, wraps the composable in
 * the app theme and passes on the orchestrator supplied by the base class. Instances are built
 * through newInstance, which stores the auto sign-in flag.
 */
package com.galrebex.auth.ui.errors.nointernetconnection

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.common.ViewArguments
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class NoInternetConnectionErrorView : BaseComposeViewFragment<NoInternetConnectionErrorOrchestrator, Analytics2.ViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // This runs after the base setup, so the hidden toolbar overrides whatever the base class
        // configured.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: NoInternetConnectionErrorOrchestrator,
        viewData: Analytics2.ViewData
    ) {
        VolvoAppTheme {
            NoInternetConnectionErrorComposeView(orchestrator = orchestrator)
        }
    }

    companion object {
        fun newInstance(isAutoSignIn: Boolean): NoInternetConnectionErrorView {
            return NoInternetConnectionErrorView().apply {
                // The flag goes into the fragment arguments so it is kept if the fragment is
                // recreated.
                arguments = ViewArguments.withAutoSignIn(Bundle(), isAutoSignIn)
            }
        }
    }

}
