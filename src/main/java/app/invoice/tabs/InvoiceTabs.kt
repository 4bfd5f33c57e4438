/*
 * Exposes a fixed two-entry tab list, built once on first access: the invoiceHistoryFlow() result,
 * then mockFlow.
 */
package app.invoice.tabs

import com.galrebex.invoices.ui.invoicehistory.module as invoiceHistoryFlow
import com.galrebex.invoices.ui.invoicehistory.mockFlow

object  InvoiceTabs {
    val tabs = listOf(
        invoiceHistoryFlow(),
        mockFlow
    )
}
