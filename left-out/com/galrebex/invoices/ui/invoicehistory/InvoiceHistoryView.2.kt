/*
 * Hosts the invoice history screen as a toolbar fragment that renders a themed Compose view from
 * an orchestrator and its view data. The VIN travels in the fragment arguments: create stores it
 * under a private key, and getVin reads it back or throws. Pause and resume pause or unpause the
 * loader and tell the navigator, if there is one, that the screen is hidden or shown.
 */
package com.galrebex.invoices.ui.invoicehistory

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class InvoiceHistoryView : BaseToolbarFragment<InvoiceHistoryOrchestrator, InvoiceHistoryContract.InvoiceHistoryViewData>() {

    companion object {
        private const val VIN_KEY: String = "VIN"

        fun create(vin: String): InvoiceHistoryView {
            val fragment = InvoiceHistoryView()
            val args = Bundle()
            args.putString(VIN_KEY, vin)
            fragment.arguments = args
            return fragment
        }

        /**
         * A fragment built without create has no VIN argument, so this throws
         * IllegalArgumentException.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException("Missing VIN! Please use InvoiceHistoryView.create(vin: String) to create a new instance of InvoiceHistoryView")
    }

    @Composable
    override fun ComposeView(orchestrator: InvoiceHistoryOrchestrator, viewData: InvoiceHistoryContract.InvoiceHistoryViewData) {
        VolvoAppTheme {
            InvoiceHistoryComposeView(orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        loader.setPaused(true)
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        loader.setPaused(false)
        navigator?.onShown()
    }
}
