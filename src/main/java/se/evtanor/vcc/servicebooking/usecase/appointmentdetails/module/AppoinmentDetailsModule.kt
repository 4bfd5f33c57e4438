package se.evtanor.vcc.servicebooking.usecase.appointmentdetails.module

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsService
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentOverviewUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.DsbUserUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchBookingStageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.LaunchSingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.invoke

/**
 * Every definition is a factory, so each injection builds a new instance. Each get() is resolved
 * by parameter type at that moment and fails at runtime if no loaded module provides that type.
 */
val appointmentDetailsModule: Module = module {

    factory { FetchContactDriverCapabilitiesUseCase(get(), get()) }
    factory { FetchDrivingEtaUseCase(get()) }
    factory { AppointmentDetailsUseCase(get()) }
    factory { DsbUserUseCase(get()) }
    // androidContext() resolves only if Koin was started with an Android context; otherwise it
    // throws when this factory first runs.
    factory { AppointmentDetailsService(get(), androidContext()) }
    factory { AppointmentOverviewUseCase(get(), androidContext()) }
    factory {
        FetchBookingStageUseCase(
            get(),
            get(),
            get()
        )
    }
    factory {
        LaunchSingleClickBookingUseCase(
            get(),
            get()
        )
    }
}
