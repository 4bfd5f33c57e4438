package se.evtanor.vcc.servicebooking.koin

import org.koin.dsl.module
import persistence.AppointmentDatabaseFactory

val persistenceModule = module {
    // Unlike single, factory calls create on every injection, so consumers never share an
    // instance.
    factory {
        // Koin's Android scope extension supplying the app context
        AppointmentDatabaseFactory.create(org.koin.android.ext.koin.a_2.b(this))
    }
}
