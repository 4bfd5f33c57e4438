/*
 * Fragment that hosts the account-linking QR scanner, rendering a Compose view inside the app
 * theme with the orchestrator and state flows supplied by its base class. The companion writes the
 * scan-in-car flag and the creation option into the arguments bundle and reads them back with the
 * same keys, so newInstance and the getters must stay in step. The creation option is parsed
 * strictly and throws when it is absent or unknown.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class AccountLinkingQrCodeScannerView :
    BaseToolbarFragment<AccountLinkingQrCodeScannerViewOrchestrator, AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerViewStateFlows>() {

    @Composable
    override fun ComposeView(
        orchestrator: AccountLinkingQrCodeScannerViewOrchestrator,
        viewData: AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerViewStateFlows,
    ) {
        VolvoAppTheme {
            AccountLinkingQrCodeScannerComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Clears the loader after every toolbar refresh, so a loading state set by the base refresh
     * does not stay on this screen.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

    companion object {

        fun newInstance(
            shouldScanInCar: Boolean,
            accountLinkCreationOption: String,
        ): AccountLinkingQrCodeScannerView =
            AccountLinkingQrCodeScannerView().apply {
                // These keys must match the ones read by getShouldScanInCar and
                // getAccountLinkCreationOptions.
                arguments = Bundle().apply {
                    putBoolean("shouldScanInCar", shouldScanInCar)
                    putString(
                        "ACCOUNT_LINKING_CREATION_OPTION",
                        accountLinkCreationOption
                    )
                }
            }

        fun getAccountLinkCreationOptions(arguments: Bundle): AccountLinkCreationOptions =
            parseAccountLinkCreationOptions(arguments.getString("ACCOUNT_LINKING_CREATION_OPTION"))

        /**
         * Returns false when the key is absent.
         */
        fun getShouldScanInCar(arguments: Bundle): Boolean = arguments.getBoolean("shouldScanInCar")

        /**
         * Throws IllegalStateException when the value is null or when fromString does not recognise
         * it.
         */
        fun parseAccountLinkCreationOptions(value: String?): AccountLinkCreationOptions {
            val argument =
                checkNotNull(value) { "AccountLinkingQrCodeScannerView should have a ACCOUNT_LINKING_CREATION_OPTION argument" }

            return checkNotNull(AccountLinkCreationOptions.fromString(argument)) {
                "AccountLinkingQrCodeScannerView should have a valid ACCOUNT_LINKING_CREATION_OPTION argument"
            }
        }
    }
}
