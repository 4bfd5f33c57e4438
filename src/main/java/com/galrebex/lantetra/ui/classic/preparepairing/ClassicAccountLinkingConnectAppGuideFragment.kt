/*
 * Hosts the connect-app-guide screen. It packs the market and the MCA flag into its arguments and
 * offers readers for them. It renders the Compose view inside the app theme with the orchestrator
 * it is given. The toolbar base class is generic over the orchestrator and view data types that
 * ComposeView receives.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ClassicAccountLinkingConnectAppGuideFragment :
    BaseToolbarFragment<ClassicAccountLinkingConnectAppGuideOrchestrator, ClassicAccountLinkingConnectAppGuideContract.Marker>() {

    companion object {
        const val ARG_MARKET = "market"
        private const val ARG_IS_MCA = "isMca"

        fun newInstance(
            market: String,
            isMca: Boolean,
        ) = ClassicAccountLinkingConnectAppGuideFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MARKET, market)
                putBoolean(ARG_IS_MCA, isMca)
            }
        }

        // Falls back to the UK market when no market argument was passed.
        fun getMarket(arguments: Bundle): String = arguments.getString(ARG_MARKET) ?: "uk"

        /**
         * Bundle.getBoolean returns false when the key is absent, so a missing flag leads to the
         * non-MCA path.
         */
        fun getIsMca(arguments: Bundle): Boolean = arguments.getBoolean(ARG_IS_MCA)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ClassicAccountLinkingConnectAppGuideOrchestrator,
        viewData: ClassicAccountLinkingConnectAppGuideContract.Marker,
    ) {
        AppTheme {
            ClassicAccountLinkingConnectAppGuideComposeView(orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loading indicator each time the toolbar is refreshed, after the base refresh
        // has run.
        loader.setLoading(false)
    }
}
