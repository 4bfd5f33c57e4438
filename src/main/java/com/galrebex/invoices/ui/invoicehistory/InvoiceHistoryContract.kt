/*
 * Defines what the invoice history screen reads and what it may call. View data holds state as
 * StateFlows plus a paging flow of history items, and actions cover loading, navigation, payment,
 * retry and paging load changes. ViewAndActions joins both, so one object can serve as state
 * holder and action target.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import app.invoices.ui.InvoiceHistoryItem
import app.invoices.ui.InvoiceHistoryPresentation
import app.invoices.ui.InvoiceItem
import app.invoices.ui.PaymentState
import invoices.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface InvoiceHistoryContract {
    interface InvoiceHistoryViewData {
        val header: StateFlow<InvoiceHistoryPresentation?>
        val loading: StateFlow<Boolean>
        val invoices: StateFlow<List<InvoiceHistoryItem>>
        val events: StateFlow<PaymentState?>
        val summaries: StateFlow<List<InvoiceItem>>
        val pagingInvoices: Flow<PagingData<InvoiceHistoryItem>>
    }

    interface InvoiceHistoryActions {
        fun setLoading(loading: Boolean)
        fun goBack()
        fun onBack()
        fun onReload()
        fun onRetry()
        /**
         * The throwable defaults to null, so a failure can be reported without a cause.
         */
        fun presentRetryPaymentFailure(throwable: Throwable? = null)
        fun payInvoice(invoiceId: String)
        fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)
        fun showInvoices(invoices: Flow<PagingData<Invoice>>)
        fun onRefresh()
        fun openInvoice(invoice: Invoice?)
    }

    interface ViewAndActions : InvoiceHistoryViewData, InvoiceHistoryActions

    /**
     * This empty companion gives a receiver for extensions such as createInvoiceHistoryDataMapper,
     * which the module calls on InvoiceHistoryContract.
     */
    companion object
}
