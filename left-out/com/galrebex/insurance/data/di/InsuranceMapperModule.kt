/*
 * Supplies the four helpers the data source needs, as Koin factories.
 */
package com.galrebex.insurance.data.di

import org.koin.core.module.Module
import org.koin.dsl.module
import ws.Analytics
import ws.AppointmentSummaryMapper
import ws.AppointmentSummaryNavigation
import ws.AppointmentSummaryViewDataMapper

val insuranceMapperModule: Module = module {
    // Each get call builds a new instance, so consumers share nothing here.
    factory { AppointmentSummaryViewDataMapper() }
    factory { AppointmentSummaryNavigation() }
    factory { Analytics() }
    factory { AppointmentSummaryMapper() }
}
