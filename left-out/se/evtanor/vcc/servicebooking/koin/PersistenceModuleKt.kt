package se.evtanor.vcc.servicebooking.koin

import org.koin.dsl.module
import persistence.AppointmentDatabaseFactory
import org.koin.android.ext.koin.androidContext

val persistenceModule = module {
    // Unlike single, factory calls create on every injection, so consumers never share an
    // instance.
    factory {
        // Koin's Android scope extension supplying the app context
        AppointmentDatabaseFactory.create(androidContext())
    }
}
