/*
 * Registers five Koin singletons, each built by a `create` factory whose arguments Koin fills by
 * type through `get()`. Koin builds each instance on first request and reuses it for the
 * container's lifetime.
 */
package com.galrebex.payment.data.di

import ax.AppointmentSummaryNavigation
import ax.AppointmentSummaryViewDataMapper
import ax.Analytics2
import ax.ChargingSummaryOrchestrator
import ax.SummaryDataSource
import com.galrebex.payment.data.datasource.impl.create
import org.koin.core.module.Module
import org.koin.dsl.module

val paymentDataSourceModule: Module = module{
    single<Analytics2> {
        // Each `get()` takes its type from the matching `create` parameter, so every one of these
        // types must be bound in a loaded module, or the first lookup fails.
        Analytics2.create(get(), get(), get(), get(), get(), get())
    }

    single<SummaryDataSource> {
        SummaryDataSource.create(get(), get(), get())
    }

    single<AppointmentSummaryViewDataMapper> {
        AppointmentSummaryViewDataMapper.create(get(), get(), get())
    }

    single<ChargingSummaryOrchestrator> {
        ChargingSummaryOrchestrator.create(get())
    }

    single<AppointmentSummaryNavigation> {
        AppointmentSummaryNavigation.create(get())
    }
}
