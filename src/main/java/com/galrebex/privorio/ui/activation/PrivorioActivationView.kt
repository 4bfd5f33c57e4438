/*
 * Fragment for the activation screen; renderContent receives an orchestrator and view state and
 * draws PrivorioActivationComposeView with them inside VolvoAppTheme.
 */
package com.galrebex.privorio.ui.activation

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class PrivorioActivationView : BaseToolbarFragment<
        PrivorioActivationViewOrchestrator,
        PrivorioActivationContract.PrivorioActivationViewState>() {

    companion object Factory {
        fun create() = PrivorioActivationView()
    }

    @Composable
    override fun renderContent(
        orchestrator: PrivorioActivationViewOrchestrator,
        viewData: PrivorioActivationContract.PrivorioActivationViewState,
    ) {
        VolvoAppTheme {
            PrivorioActivationComposeView(orchestrator, viewData)
        }
    }
    /**
     * Tells the navigator, when one is set, that the screen is shown on start; onStop sends the
     * matching hidden call.
     */
    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }
    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * After the base refresh, the loader is switched off, so refreshing the toolbar also ends any
     * loading state.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

}
