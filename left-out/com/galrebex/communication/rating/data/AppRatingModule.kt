/*
 * Registers a Koin module where one AppointmentSummaryNavigation, built from the Android context,
 * is shared by every AppointmentSummaryViewDataMapper the container creates.
 */
package com.galrebex.communication.rating.data

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import rating.AppointmentSummaryNavigation
import ratingfactory.invoke
import ratingmapper.AppointmentSummaryViewDataMapper
import ratingmapper.invoke

val appRatingModule = module {
    single<AppointmentSummaryNavigation> {
        AppointmentSummaryNavigation(androidContext())
    }

    // A factory, so each injection gets a new mapper, while all mappers reuse the single
    // navigation instance.
    factory<AppointmentSummaryViewDataMapper> {
        AppointmentSummaryViewDataMapper(get<AppointmentSummaryNavigation>())
    }
}
