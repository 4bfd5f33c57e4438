/*
 * Hosts the account-linking screen as a toolbar fragment whose content is a Compose view, wrapped
 * in the app theme and driven by the orchestrator and its state. newInstance stores the VIN and
 * URL in the arguments bundle, and the companion readers turn them back into values when the
 * orchestrator is built. The navigator, if present, is told when the screen is shown or hidden on
 * start and stop.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.ValreDorAccountLinkingContract
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.ValreDorAccountLinkingWebViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class ValreDorAccountLinkingWebView :
    BaseToolbarFragment<
        ValreDorAccountLinkingWebViewOrchestrator,
        ValreDorAccountLinkingContract.ValreDorAccountLinkingState,
        >() {

    @Composable
    override fun ComposeView(
        orchestrator: ValreDorAccountLinkingWebViewOrchestrator,
        viewData: ValreDorAccountLinkingContract.ValreDorAccountLinkingState,
    ) {
        VolvoAppTheme {
            ValreDorAccountLinkingWebComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base setup comes first, and runs again for each new
        // fragment instance, such as one recreated from saved state.
        orchestrator.initialize()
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
     * Hides every toolbar element, then asks the host activity to rebuild its options menu to
     * match.
     */
    override fun refreshToolbar() {
        loader.setCloseIndicatorVisible(isVisible = false)
        loader.setBackIndicatorVisible(isVisible = false)
        loader.setToolbarVisible(isVisible = false)
        loader.setTitleDisplayed(displayTitle = false)
        activity?.invalidateOptionsMenu()
    }

    companion object {

        /**
         * These keys are shared by newInstance and both readers, so renaming one side alone breaks
         * the lookup.
         */
        private const val VIN_ARGUMENT = "vin"
        private const val ACCOUNT_LINKING_URL_ARGUMENT = "ACCOUNT_LINKING_URL"

        /**
         * Unlike getVin, a missing URL never throws and yields an empty string.
         */
        internal fun getAccountLinkingUrl(arguments: Bundle): String =
            arguments.getString(ACCOUNT_LINKING_URL_ARGUMENT).orEmpty()

        /**
         * Throws when the VIN argument is absent, which happens for a fragment not created through
         * newInstance.
         */
        internal fun getVin(arguments: Bundle): Vin {
            return Vin(
                value = arguments.getString(VIN_ARGUMENT)
                    ?: throw IllegalStateException(
                        "ValreDorAccountLinkingWebView should have a $VIN_ARGUMENT argument",
                    ),
            )
        }

        /**
         * A null accountLinkingUrl is still stored under its key; getAccountLinkingUrl then reads
         * it back as an empty string.
         */
        internal fun newInstance(
            vin: Vin,
            accountLinkingUrl: String?,
        ): ValreDorAccountLinkingWebView {
            return ValreDorAccountLinkingWebView().apply {
                arguments = Bundle().apply {
                    putString(VIN_ARGUMENT, vin.value)
                    putString(ACCOUNT_LINKING_URL_ARGUMENT, accountLinkingUrl)
                }
            }
        }
    }
}
