/*
 * Registers the data source in Koin by passing an API and six mappers, each resolved by type from
 * other loaded modules, to createTeltaVanDataSource.
 */
package com.galrebex.teltavan.data.di

import com.galrebex.teltavan.data.datasource.impl.createTeltaVanDataSource
import service.booking.api.BookingApi as SafetyCoachDataSource
import org.koin.dsl.module

val DataSourceModule = module {
    // With single, Koin builds this once, on first request, and hands every caller that same
    // instance.
    single<SafetyCoachDataSource> {
        SafetyCoachDataSource.createTeltaVanDataSource(
            api = get(),
            teltaVanDescriptionMapper = get(),
            teltaVanDataPrivacyMapper = get(),
            teltaVanConsentDescriptionMapper = get(),
            teltaVanConsentRequestDtoMapper = get(),
            teltaVanScoreOverviewMapper = get(),
            teltaVanTripDetailMapper = get()
        )
    }
}
