/*
 * Registers the InvoiceApi singleton, built by createInvoiceDataSource from three dependencies
 * that Koin resolves by type.
 */
package com.galrebex.invoices.data.di

import app.invoice.InvoiceApi
import com.galrebex.invoices.data.datasource.impl.createInvoiceDataSource
import org.koin.dsl.module

val invoiceDataSourceModule = module {
    single<InvoiceApi> {
        InvoiceApi.createInvoiceDataSource(
            get(),
            get(),
            get(),
        )
    }
}
