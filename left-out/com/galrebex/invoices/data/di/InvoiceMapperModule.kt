/*
 * Registers the two invoice mappers with Koin so other components can have them injected.
 */
package com.galrebex.invoices.data.di

import lt.InvoiceItemMapper
import lt.InvoiceMapper
import org.koin.dsl.module

/**
 * Koin module for creating Mappers.
 */
val invoiceMapperModule = module {
    // single creates each mapper lazily on first request, then reuses that instance.
    single<InvoiceMapper> { InvoiceMapper() }
    single<InvoiceItemMapper> { InvoiceItemMapper() }
}
