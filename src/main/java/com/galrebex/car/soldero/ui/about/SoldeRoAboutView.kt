/*
 * A fragment that shows the about composable inside the app theme. It tells its navigator about
 * visibility on resume and pause, and it hides the loader on every toolbar refresh.
 */
package com.galrebex.car.soldero.ui.about

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class SoldeRoAboutView :
    BaseToolbarFragment<AboutOrchestrator, AboutContract.StateProvider>() {

    @Composable
    override fun ComposeView(orchestrator: AboutOrchestrator, viewData: AboutContract.StateProvider) {
        VolvoAppTheme {
            SoldeRoAboutComposeView(orchestrator, viewData)
        }
    }

    /**
     * The navigator is told before the base pause runs. When navigator is null, nothing is called.
     */
    override fun onPause() {
        navigator?.onHidden()
        super.onPause()
    }

    override fun onResume() {
        navigator?.onShown()
        super.onResume()
    }

    /**
     * The base refresh runs first, so hiding the loader overrides whatever the base refresh set.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }
}
