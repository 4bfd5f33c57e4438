/*
 * Declares a Koin module that registers each booking and time-slot use case as a factory. Every
 * injection therefore builds a fresh instance, and Koin resolves its constructor arguments by type
 * through get(), so no use case instance is shared between consumers.
 */
package se.evtanor.vcc.servicebooking.koin

import coroutines.jobcache.WeakJobRecorderFactory
import jobs.OnJobLaunchedUseCase
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.AdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.AppointmentCreationUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingRepositoryUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingUseCase
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.DropOffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbSettingsUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbUserUseCase
import se.evtanor.vcc.servicebooking.usecase.TimeUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnFetchTimeSlotErrorUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnPersonalServiceTechnicianUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotUseCase

val useCasesModule = module {
    // Each get() looks up the constructor parameter's type among the loaded modules. If no
    // definition matches, Koin fails when the use case is requested, not when this module loads.
    factory { BookingUseCase(get()) }
    factory { DsbUseCase(get()) }
    factory { DsbUserUseCase(get()) }
    factory { TimeUseCase(get()) }
    factory { BookingDetailsUseCase(get()) }
    factory { DropOffOptionUseCase(get()) }
    factory { DsbStatusUseCase(get()) }
    factory { CancelAppointmentUseCase(get(), get()) }
    // The explicit type argument registers the created object under OnJobLaunchedUseCase, so
    // consumers ask for that type rather than the concrete return type of create.
    factory<OnJobLaunchedUseCase> { WeakJobRecorderFactory.create(get()) }
    factory { AdditionalServicesUseCase(get(), get(), get()) }
    // The five arguments are matched by parameter type, not position, so reordering constructor
    // parameters needs no change here while each type stays resolvable.
    factory { AppointmentCreationUseCase(get(), get(), get(), get(), get()) }
    factory { BookingRepositoryUseCase(get()) }
    factory { DsbSettingsUseCase(get()) }

    /**
     * Time Use cases
     */
    factory { TimeSlotUseCase(get()) }
    factory { OnFetchTimeSlotErrorUseCase(get()) }
    factory { OnPersonalServiceTechnicianUseCase(get()) }
    factory { OnMonthMapUpdatedUseCase(get()) }
    factory { FetchNewTimeSlotListUseCase(get()) }
}
