/*
 * Hosts the connected-services purchase screen as a toolbar fragment that renders
 * ConnectedServicesPurchaseComposeView inside AppTheme, with its orchestrator and view data
 * source. Instances are built through create, which stores the VIN, previous route and inclusive
 * flag in the fragment arguments; the companion getters read them back. Pausing and resuming tell
 * the navigator, when one is present, that the screen was hidden or shown.
 */
package com.galrebex.payment.ui.connectedservices

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class ConnectedServicesPurchaseView : BaseToolbarFragment<ConnectedServicesPurchaseOrchestrator, ConnectedServicesPurchaseContract.ViewDataSource>() {

    @Composable
    override fun ComposeView(
        orchestrator: ConnectedServicesPurchaseOrchestrator,
        viewData: ConnectedServicesPurchaseContract.ViewDataSource
    ) {
        AppTheme {
            ConnectedServicesPurchaseComposeView(orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    /**
     * Keeps the toolbar and its close indicator hidden whenever the base fragment refreshes it.
     */
    override fun refreshToolbar() {
        loader.setToolbarVisible(false)
        loader.setCloseIndicatorVisible(false)
    }

    companion object {

        private const val VIN = "VIN"
        private const val IS_INCLUSIVE = "IS_INCLUSIVE"
        private const val PREVIOUS_ROUTE = "PREVIOUS_ROUTE"

        fun create(vin: String, previousRoute: String, isInclusive: Boolean): ConnectedServicesPurchaseView {
            val view = ConnectedServicesPurchaseView()
            view.arguments = Bundle().apply {
                putString(VIN, vin)
                putString(PREVIOUS_ROUTE, previousRoute)
                putBoolean(IS_INCLUSIVE, isInclusive)
            }
            return view
        }

        /**
         * Both string getters throw IllegalArgumentException when their key is absent, so the
         * arguments must come from create.
         */
        fun getVin(arguments: Bundle) = arguments.getString(VIN) ?: throw IllegalArgumentException("Missing VIN! Please use InvoiceView.create(vin: String, productDetail: ProductDetail) to create a new instance of InvoiceView")
        fun getPreviousRoute(arguments: Bundle) = arguments.getString(PREVIOUS_ROUTE) ?: throw IllegalArgumentException("Missing VIN! Please use InvoiceView.create(vin: String, productDetail: ProductDetail) to create a new instance of InvoiceView")
        /**
         * A missing flag reads as false, which is Bundle.getBoolean's default.
         */
        fun isInclusive(arguments: Bundle) = arguments.getBoolean(IS_INCLUSIVE)
    }
}
