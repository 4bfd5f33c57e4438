/*
 * Hosts the amperage limit settings screen in a toolbar fragment, drawing its compose view in the
 * app theme and reporting visibility to the navigator.
 */
package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import amperage.TorraVikSettingsViewArguments
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.view.TorraVikSettingsComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

/**
 * The amperage limit settings of one charging location.
 */
class TorraVikSettingsFragment :
    BaseToolbarFragment<TorraVikOrchestrator, TorraVikSettings.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: TorraVikOrchestrator, viewData: TorraVikSettings.ViewData) {
        AppTheme {
            TorraVikSettingsComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    /**
     * Shown is reported after each start rather than each resume, matching the hidden call after
     * each stop.
     */
    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loader is hidden after the base refresh, whatever that refresh set.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(arguments: TorraVikSettingsViewArguments) = TorraVikSettingsFragment().apply {
            this.arguments = TorraVikSettingsArguments.toBundle(arguments)
        }
    }
}
