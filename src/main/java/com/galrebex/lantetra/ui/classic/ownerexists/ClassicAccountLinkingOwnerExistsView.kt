/*
 * Hosts the owner-exists screen as a fragment. newInstance stores the market and the isMca flag in
 * the arguments bundle, and getMarket and getIsMca read them back. The Compose content is wrapped
 * in the app theme and built from the orchestrator alone; the view state is not used.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ClassicAccountLinkingOwnerExistsView : BaseToolbarFragment<
        ClassicOwnerExistsView,
        ClassicAccountLinkingContracts.ViewState>() {
    companion object {
        private const val MARKET_KEY = "market"
        private const val IS_MCA_KEY = "isMca"

        /**
         * Creates a new instance of [ClassicAccountLinkingOwnerExistsView].
         *
         * @param market The car market to display the guide for.
         * @return A new instance of [ClassicAccountLinkingOwnerExistsView].
         */
        fun newInstance(market: String, isMca: Boolean): ClassicAccountLinkingOwnerExistsView {
            return ClassicAccountLinkingOwnerExistsView().apply {
                arguments = Bundle().apply {
                    putString(MARKET_KEY, market)
                    putBoolean(IS_MCA_KEY, isMca)
                }
            }
        }

        internal fun getMarket(arguments: Bundle): String {
            // Falls back to "uk" when the market key is missing or holds null.
            return arguments.getString(MARKET_KEY) ?: "uk"
        }

        internal fun getIsMca(arguments: Bundle): Boolean {
            // Bundle.getBoolean returns false when the key is absent.
            return arguments.getBoolean(IS_MCA_KEY)
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: ClassicOwnerExistsView, viewData: ClassicAccountLinkingContracts.ViewState
    ) {
        VolvoAppTheme {
            ClassicAccountLinkingOwnerExistsComposeView(
                orchestrator = orchestrator
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Each toolbar refresh clears the loader after the base refresh has run.
        loader.setLoading(false)
    }
}
