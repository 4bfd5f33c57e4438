package com.galrebex.invoices.data.di

import com.galrebex.invoices.ui.invoicehistory.invoiceHistoryViewScopeModule
import org.koin.core.module.Module

/**
 * Koin resolves get() when an instance is first requested, so the order of this list does not
 * decide which definition another can see.
 */
object InvoiceModuleList {
    val modules: List<Module> = listOf(
        // Data
        invoiceHelperModule,
        invoiceDataSourceModule,
        invoiceRepositoryModule,
        // The invoice history screen's fragment view scope; its destination scope is InvoiceTabs' flow.
        invoiceHistoryViewScopeModule(),
    )
}
