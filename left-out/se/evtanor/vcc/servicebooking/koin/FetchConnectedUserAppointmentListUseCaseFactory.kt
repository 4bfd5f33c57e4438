/*
 * Supplies Koin with a recipe for ConnectedUserAppointmentListUseCase; the value is named with a
 * Fetch prefix but yields ConnectedUserAppointmentListUseCase, built only from the resolved
 * BookingRepository.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.repository.BookingRepository
import se.evtanor.vcc.servicebooking.usecase.ConnectedUserAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.buildConnectedUserAppointmentListUseCase

internal val FetchConnectedUserAppointmentListUseCaseFactory: Definition<ConnectedUserAppointmentListUseCase> =
    { ConnectedUserAppointmentListUseCase.buildConnectedUserAppointmentListUseCase(bookingRepository = get<BookingRepository>()) }
