/*
 * Hosts the wizard as a Compose screen inside a toolbar fragment, wrapping the content in AppTheme
 * and passing the orchestrator and view data straight through.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class ClassicAccountLinkingWizardFragment :
    BaseToolbarFragment<WizardOrchestrator, ClassicAccountLinkingWizardContract.WizardViewData>() {

    @Composable
    override fun Content(
        orchestrator: WizardOrchestrator,
        viewData: ClassicAccountLinkingWizardContract.WizardViewData,
    ) {
        AppTheme {
            ClassicAccountLinkingWizardComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Hides the loader after the base toolbar refresh, so the loader stays off each time the
     * toolbar is refreshed.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(market: String): ClassicAccountLinkingWizardFragment {
            return ClassicAccountLinkingWizardFragment().apply {
                arguments = Bundle().apply {
                    putString("market", market)
                }
            }
        }

        /**
         * Reads the key written by newInstance and falls back to "uk" when that argument is
         * absent.
         */
        fun getMarket(arguments: Bundle): String {
            return arguments.getString("market") ?: "uk"
        }
    }
}
