/*
 * Hosts the consent screen in a toolbar fragment. ComposeView receives the orchestrator and view
 * data, wraps them in the app theme and hands them to IDDConsentComposeView.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class IDDConsentView :
    BaseToolbarFragment<ConsentOrchestrator, ConsentContract.ConsentViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: ConsentOrchestrator,
        viewData: ConsentContract.ConsentViewData
    ) {
        VolvoAppTheme {
            IDDConsentComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hide the loader once the toolbar has been refreshed.
        loader.setVisible(false)
    }

    companion object {
        /**
         * Takes no arguments, so the screen gets the orchestrator and view data only through
         * ComposeView's parameters.
         */
        fun create() = IDDConsentView()
    }
}
