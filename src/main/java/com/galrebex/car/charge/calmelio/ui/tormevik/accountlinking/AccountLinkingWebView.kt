/*
 * Fragment that renders the account-linking web content in Compose under AppTheme and hides every
 * toolbar element. On start and stop it reports visibility to the navigator. Its companion writes
 * the linking URL and vin into the arguments bundle and reads them back. A missing value reads
 * back as an empty string.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class AccountLinkingWebView :
    BaseToolbarFragment<AccountLinkingWebViewOrchestrator, AccountLinkingContract.PresentableState>() {

    @Composable
    override fun ComposeView(
        orchestrator: AccountLinkingWebViewOrchestrator,
        viewData: AccountLinkingContract.PresentableState,
    ) {
        AppTheme {
            AccountLinkingWebComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Turns off close, back, title and the toolbar itself, then invalidates the options menu so
     * the activity rebuilds its menu for this state.
     */
    override fun refreshToolbar() {
        loader.apply {
            setCloseIndicatorVisible(false)
            setBackIndicatorVisible(false)
            setToolbarVisible(false)
            setTitleDisplayed(false)
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call makes the orchestrator push the linking URL and show the view. It runs on
        // every creation, including recreation after a configuration change.
        orchestrator.onLinkingSucceeded()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    companion object {
        private const val ACCOUNT_LINKING_URL = "ACCOUNT_LINKING_URL"
        private const val vin = "vin"

        /**
         * Because newInstance accepts a null URL, a null or absent entry comes back here as an
         * empty string.
         */
        fun getAccountLinkingUrl(arguments: Bundle): String {
            return arguments.getString(ACCOUNT_LINKING_URL) ?: ""
        }

        fun getVin(arguments: Bundle): String {
            return arguments.getString(vin) ?: ""
        }

        fun newInstance(accountLinkingUrl: String?, vin: String) = AccountLinkingWebView().apply {
            arguments = Bundle().apply {
                putString(ACCOUNT_LINKING_URL, accountLinkingUrl)
                // The this@Companion qualifier picks the key constant, because the vin parameter
                // shadows it.
                putString(this@Companion.vin, vin)
            }
        }
    }
}
