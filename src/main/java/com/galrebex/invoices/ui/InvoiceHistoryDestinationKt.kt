/*
 * Registers the invoice history destination with the fragment registry as a full screen. It builds
 * InvoiceHistoryView2 from the VIN carried by each destination.
 */
package com.galrebex.invoices.ui

import com.galrebex.invoices.ui.invoicehistory.InvoiceHistoryView2
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.invoices.InvoiceHistoryDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerInvoiceHistoryDestination() {
    registerPresentationType(InvoiceHistoryDestination::class, PresentationType.Screen)
    registerFragmentBuilder(InvoiceHistoryDestination::class) {
        InvoiceHistoryView2.newInstance(it.vin)
    }
}
