/*
 * Fragment for the details screen: the base class supplies the orchestrator and view data, and
 * renderContent draws the Compose view inside VolvoAppTheme, passing only the orchestrator. The
 * overrides forward resume and pause to navigator as shown and hidden.
 */
package com.galrebex.subscriptions.ui.caltaren.details

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class CaltaRenDetailsView : BaseToolbarFragment<
    CaltaRenDetailsOrchestrator,
    CaltaRenDetailsContract.ViewDataBase,
    >() {

    @Composable override fun renderContent(
        orchestrator: CaltaRenDetailsOrchestrator,
        viewData: CaltaRenDetailsContract.ViewDataBase,
    ) {
        VolvoAppTheme {
            CaltaRenDetailsComposeView(
                orchestrator = orchestrator,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so the loading indicator always ends switched off.
        loader.setLoading(false)
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    companion object {
        fun newInstance(): CaltaRenDetailsView = CaltaRenDetailsView()
    }
}
