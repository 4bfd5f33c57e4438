/*
 * Hosts the consent screen in a fragment. Content receives the orchestrator and view data and
 * draws ConsentComposeView inside the app theme. The previous route travels in the arguments
 * Bundle: newInstance writes it and getPreviousRoute reads it back.
 */
package com.galrebex.insurance.ui.usage.consentview

import android.os.Bundle
import com.galrebex.presentation.volvo.BaseToolbarFragment
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme

internal class ConsentView : BaseToolbarFragment<ConsentViewOrchestrator, ConsentView2.ConsentEvents>() {

    @Composable
    override fun Content(orchestrator: ConsentViewOrchestrator, viewData: ConsentView2.ConsentEvents) {
        VolvoAppTheme {
            ConsentComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    /**
     * After the base refresh, the loader is turned off and hidden, so it stays hidden after every
     * toolbar refresh on this screen.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
        loader.setVisible(false)
    }

    companion object {
        private const val PREVIOUS_ROUTE = "PREVIOUS_ROUTE"

        /**
         * The !! throws if the Bundle has no value under the key, so the fragment must be created
         * through newInstance.
         */
        fun getPreviousRoute(arguments: Bundle): String =
            arguments.getString(PREVIOUS_ROUTE)!!

        fun newInstance(previousRoute: String): ConsentView =
            ConsentView().also { consentFragment ->
                consentFragment.arguments = Bundle().also { bundle ->
                    bundle.putString(
                        PREVIOUS_ROUTE,
                        previousRoute,
                    )
                }
            }
    }
}
