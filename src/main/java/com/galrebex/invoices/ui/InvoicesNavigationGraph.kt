package com.galrebex.invoices.ui

import com.galrebex.invoices.ui.invoicehistory.InvoiceHistoryView
import com.galrebex.navigation.NavGraphBuilder
import destinations.AnalyticsTest

fun NavGraphBuilder.addInvoicesGraph() {
    fragment(AnalyticsTest::class) {
        // Throws ClassCastException unless the passed destination is an AnalyticsTest.
        InvoiceHistoryView.newInstance(id = (it as AnalyticsTest).id)
    }
}
