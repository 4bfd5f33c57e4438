package se.evtanor.vcc.servicebooking.koin

import org.koin.dsl.module
import persistence.AppointmentDatabaseFactory
import org.koin.android.ext.koin.androidContext

val persistenceModule = module {
    // Unlike factory, single calls create only once, so all consumers share one
    // instance.
    single {
        // Koin's Android scope extension supplying the app context
        AppointmentDatabaseFactory.create(androidContext())
    }
}
