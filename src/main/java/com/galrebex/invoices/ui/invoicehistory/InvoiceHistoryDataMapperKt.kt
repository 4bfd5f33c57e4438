/*
 * Builds the invoice-history view-and-actions contract as an InvoiceHistoryDataMapper bound to the
 * given coroutine scope and price formatter.
 */
package com.galrebex.invoices.ui.invoicehistory

import kotlinx.coroutines.CoroutineScope
import app.pricing.PriceFormatter

fun InvoiceHistoryContract.Companion.createInvoiceHistoryDataMapper(
    coroutineScope: CoroutineScope,
    priceFormatter: PriceFormatter
): InvoiceHistoryContract.ViewAndActions {
    return InvoiceHistoryDataMapper(coroutineScope, priceFormatter)
}
