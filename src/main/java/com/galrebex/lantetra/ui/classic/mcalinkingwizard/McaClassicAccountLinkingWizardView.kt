/*
 * Fragment that hosts the wizard. newInstance stores the market in the arguments, and the DI
 * module reads it back through marketFromArguments, both under MARKET_KEY. The content is the
 * wizard's Compose view, wrapped in the app theme.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class McaClassicAccountLinkingWizardView : BaseToolbarFragment<WizardOrchestrator, ClassicAccountLinkingWizardContract.WizardViewData>() {

    companion object {
        private const val MARKET_KEY = "market"

        fun newInstance(market: String): McaClassicAccountLinkingWizardView {
            return McaClassicAccountLinkingWizardView().apply {
                arguments = Bundle().apply {
                    putString(MARKET_KEY, market)
                }
            }
        }

        // Falls back to the "uk" market when none was passed
        fun marketFromArguments(arguments: Bundle): String {
            return arguments.getString(MARKET_KEY) ?: "uk"
        }
    }

  @Composable
    override fun renderContent(
        orchestrator: WizardOrchestrator,
        viewData: ClassicAccountLinkingWizardContract.WizardViewData
    ) {

        AppTheme {
            // Passes the orchestrator and view data through unchanged.
            McaClassicAccountLinkingWizardComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Each toolbar refresh clears the loader's loading state.
        loader.setLoading(false)
    }
}
