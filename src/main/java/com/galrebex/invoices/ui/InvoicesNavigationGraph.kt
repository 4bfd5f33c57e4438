/*
 * Registers the invoice history destination in a navigation graph, building its fragment from the
 * destination's vin.
 */
package com.galrebex.invoices.ui

import com.galrebex.invoices.ui.invoicehistory.InvoiceHistoryView2
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.invoices.InvoiceHistoryDestination

fun NavGraphBuilder.addInvoicesGraph() {
    fragment(InvoiceHistoryDestination::class) {
        InvoiceHistoryView2.newInstance(it.vin)
    }
}
