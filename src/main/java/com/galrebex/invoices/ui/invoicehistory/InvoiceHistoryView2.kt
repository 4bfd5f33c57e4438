package com.galrebex.invoices.ui.invoicehistory

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

/**
 * The invoice history screen's fragment. Its view scope (invoiceHistoryViewScopeModule) supplies the
 * orchestrator and view data, and the orchestrator reads the VIN from the arguments set in newInstance.
 */
class InvoiceHistoryView2 :
    BaseToolbarFragment<InvoiceHistoryView, InvoiceHistoryContract.InvoiceHistoryViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: InvoiceHistoryView,
        viewData: InvoiceHistoryContract.InvoiceHistoryViewData,
    ) {
        VolvoAppTheme {
            InvoiceHistoryComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    companion object {
        fun newInstance(vin: String): InvoiceHistoryView2 =
            InvoiceHistoryView2().apply { arguments = bundleOf(InvoiceHistoryView.VIN_KEY to vin) }
    }
}
