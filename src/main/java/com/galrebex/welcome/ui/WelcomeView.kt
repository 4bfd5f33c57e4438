/*
 * Hosts the welcome screen as a toolbar fragment that draws welcomeComposeView inside
 * VolvoAppTheme, using the orchestrator and state flows from its base class. It turns the loader
 * off after each toolbar refresh.
 */
package com.galrebex.welcome.ui

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/** Welcome compose view. */
public class WelcomeView :
    BaseToolbarFragment<
        WelcomeOrchestrator,
        WelcomeContract.WelcomeStateFlows>() {

    @Composable
    override fun ComposeView(
        orchestrator: WelcomeOrchestrator,
        viewData: WelcomeContract.WelcomeStateFlows,
    ) {
        VolvoAppTheme {
            welcomeComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
