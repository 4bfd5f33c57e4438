package com.galrebex.invoices.ui

import androidx.navigation.NavGraphBuilder
import com.galrebex.invoices.ui.invoicehistory.InvoiceHistoryComposeViewWithScope
import com.galrebex.navigation.destinations.invoices.InvoiceHistoryDestination
import com.galrebex.navigation.graph.screen

/**
 * Adds the invoice history screen to the graph; the view gets its scope from screen, never
 * creating one itself.
 */
fun NavGraphBuilder.invoicesNavigationGraph() {
    // The screen builder sets up the back stack entry's Koin scope, the bottom tabs and the view container.
    screen<InvoiceHistoryDestination> {
        InvoiceHistoryComposeViewWithScope(this)
    }
}
