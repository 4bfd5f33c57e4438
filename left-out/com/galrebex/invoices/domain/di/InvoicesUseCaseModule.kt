/*
 * Registers the invoice use cases with Koin, building each through its companion build function
 * with dependencies resolved from the graph.
 */
package com.galrebex.invoices.domain.di

import com.galrebex.invoices.domain.usecase.GetInvoiceHistoryUseCase
import com.galrebex.invoices.domain.usecase.GetInvoicesCountUseCase
import com.galrebex.invoices.domain.usecase.GetNextInvoiceUseCase
import com.galrebex.invoices.domain.usecase.PayInvoiceUseCase
import com.galrebex.invoices.domain.usecase.build
import org.koin.dsl.module

val invoicesUseCaseModule = module {
    // Factory scope gives a new use case on every injection, and each get() resolves a constructor
    // dependency by type.
    factory { GetNextInvoiceUseCase.build(get(), get()) }

    factory { GetInvoiceHistoryUseCase.build(get(), get()) }

    factory { GetInvoicesCountUseCase.build(get(), get()) }

    factory { PayInvoiceUseCase.build(get()) }
}
