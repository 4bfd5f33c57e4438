/*
 * Registers one shared insurance data source in Koin, built from the network service and the
 * helpers that insuranceMapperModule supplies.
 */
package com.galrebex.insurance.data.di

import com.galrebex.insurance.data.datasource.InsuranceDataSource
import com.galrebex.insurance.data.network.InsuranceNetworkService
import org.koin.core.module.Module
import org.koin.dsl.module
import ws.Analytics
import ws.AppointmentSummaryNavigation
import ws.AppointmentSummaryViewDataMapper
import ws.AppointmentSummaryMapper

val insuranceDataSourceModule: Module = module {
    // Created on first request and reused after that, so it keeps the first factory-made helpers
    // for its whole lifetime.
    single {
        InsuranceDataSource.createInsuranceDataSource(
            get<InsuranceNetworkService>(),
            get<AppointmentSummaryViewDataMapper>(),
            get<AppointmentSummaryNavigation>(),
            get<Analytics>(),
            get<AppointmentSummaryMapper>()
        )
    }
}
