/*
 * Registers one shared InvoiceMapper and one shared PayInvoiceMapper, each built with no
 * arguments.
 */
package com.galrebex.invoices.data.di

import invoices.mapper.InvoiceMapper
import invoices.mapper.PayInvoiceMapper
import org.koin.dsl.module

val invoiceHelperModule = module {
    single<InvoiceMapper> {
        InvoiceMapper()
    }
    single<PayInvoiceMapper> {
        PayInvoiceMapper()
    }
}
