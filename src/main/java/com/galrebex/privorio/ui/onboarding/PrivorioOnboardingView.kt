/*
 * Hosts the onboarding screen as a toolbar fragment whose Compose content gets the orchestrator
 * and the flag reader. The companion writes the market and previous screen into the fragment's
 * arguments and reads them back for the dependency module. The orchestrator is started once the
 * fragment is created, and start and stop report visibility to the navigator when one is present.
 */
package com.galrebex.privorio.ui.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

/**
 * Main view for Privorio onboarding feature.
 * Displays screen where customer can set up privorio.
 */
internal class PrivorioOnboardingView : BaseToolbarFragment<PrivorioOnboardingOrchestrator, PrivorioOnboardingContract.FlagReader>(){

    @Composable
    override fun ComposeView(
        orchestrator: PrivorioOnboardingOrchestrator,
        viewData: PrivorioOnboardingContract.FlagReader
    ) {
        AppTheme {
            PrivorioOnboardingComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    companion object {

        private const val ARG_MARKET = "arg_market_wb_onboarding_view"
        private const val ARG_PREVIOUS_SCREEN = "previous screen"

        fun newInstance(market: String, previousScreen: String) = PrivorioOnboardingView().apply {
            arguments = Bundle().apply {
                putString(ARG_MARKET, market)
                putString(ARG_PREVIOUS_SCREEN, previousScreen)
            }
        }

        fun getMarket(arguments: Bundle): String {
            return arguments.getString(ARG_MARKET).orEmpty()
        }

        /**
         * Unlike the market, a missing value is treated as an error rather than given a default.
         */
        fun getPreviousScreen(arguments: Bundle): String {
            return arguments.getString(ARG_PREVIOUS_SCREEN)
                ?: throw IllegalStateException("Missing previous step")
        }
    }

    /**
     * Runs on every creation, including when the system recreates the fragment, so start is called
     * again then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orchestrator.start()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * Each toolbar refresh also clears the loading indicator.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
