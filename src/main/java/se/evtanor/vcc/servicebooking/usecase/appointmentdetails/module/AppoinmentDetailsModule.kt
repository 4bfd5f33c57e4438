/*
 * Registers Koin factories for the appointment details use cases and presenter; every injection
 * creates a new instance, with arguments resolved from the Koin graph by type.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails.module

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentOverviewPresenter
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.build
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.invoke

val appointmentDetailsModule: Module = module {

    // Each get() is resolved by its expected parameter type and fails at injection time if no
    // loaded module defines it.
    factory { FetchContactDriverCapabilitiesUseCase.build(get(), get()) }
    factory { FetchDrivingEtaUseCase.build(get()) }
    factory { AppointmentDetailsUseCase(get()) }
    factory { AppointmentOverviewPresenter.build(get()) }
}
