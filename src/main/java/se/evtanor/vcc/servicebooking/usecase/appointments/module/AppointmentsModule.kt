/*
 * Registers Koin factory definitions for the appointment use cases so that each can be injected by
 * its interface type. Every definition resolves the BookingsRepository from the container and
 * hands it to a factory or builder, so all these use cases share whatever repository binding is
 * loaded. Because each uses factory rather than single, each injection builds a fresh instance.
 */
package se.evtanor.vcc.servicebooking.usecase.appointments.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentBookingUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentCancelUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentCancelUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentDetailUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentDetailUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentListUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentRescheduleUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentSummaryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.appointments.FetchConnectedUserAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.SaveSelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.build

val appointmentsModule = module {
    // The list factory's result is bound under AppointmentsRepository, so consumers ask for that
    // type rather than a use case type.
    factory<AppointmentsRepository> { AppointmentListUseCaseFactory.create(bookingsRepository = get<BookingsRepository>()) }
    factory<AppointmentSummaryUseCase> { AppointmentUseCaseFactory.create(bookingsRepository = get<BookingsRepository>()) }
    factory<FetchConnectedUserAppointmentListUseCase> {
        // Unlike the others, this one is built through the imported build extension on
        // UseCaseScope, taking the repository under the parameter name repository.
        FetchConnectedUserAppointmentListUseCase.UseCaseScope.build(repository = get<BookingsRepository>())
    }
    factory<AppointmentDetailUseCase> {
        AppointmentDetailUseCaseFactory.create(
            bookingsRepository = get<BookingsRepository>(),
        )
    }
    factory<AppointmentCancelUseCase> { AppointmentCancelUseCaseFactory.create(bookingsRepository = get<BookingsRepository>()) }
    // SaveSelectedAppointmentUseCase is supplied by the reschedule factory, so injecting it yields
    // that factory's product.
    factory<SaveSelectedAppointmentUseCase> { AppointmentRescheduleUseCaseFactory.create(bookingsRepository = get<BookingsRepository>()) }
    factory<AppointmentBookingUseCase> { AppointmentBookingUseCaseFactory.create(bookingsRepository = get<BookingsRepository>()) }
}
