/*
 * Hosts the quick sign-in Compose screen in a fragment, passing the orchestrator and view data
 * from the base class into QuickSignInComposeView inside the app theme.
 */
package com.galrebex.auth.quicksignin.ui

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class QuickSignInView : BaseComposeViewFragment<QuickSignInOrchestrator, QuickSignInViewState.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: QuickSignInOrchestrator, viewData: QuickSignInViewState.ViewData) {
        // Wrapping in VolvoAppTheme applies the app theme to everything QuickSignInComposeView
        // draws.
        VolvoAppTheme {
            QuickSignInComposeView(viewData, orchestrator)
            }
        }

    companion object {

        /**
         * Used by the navigation entry; it takes no arguments and sets none on the fragment.
         */
        fun newInstance(): QuickSignInView {
            return QuickSignInView()
        }
    }
}
