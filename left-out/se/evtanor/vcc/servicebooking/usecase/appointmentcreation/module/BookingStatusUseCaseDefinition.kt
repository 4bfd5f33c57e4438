/*
 * Builds a BookingStatusUseCase for Koin. It takes a BookingStatusRepository from the resolving
 * scope and hands it to the createBookingStatusUseCase factory.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.BookingStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createBookingStatusUseCase
import bookingdata.BookingStatusRepository
import org.koin.core.parameter.ParametersHolder

object BookingStatusUseCaseDefinition : Function2<Scope, ParametersHolder, BookingStatusUseCase> {
    /**
     * Injection parameters are ignored. The repository must be resolvable from this scope, or
     * scope.get fails before the factory runs.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        BookingStatusUseCase.createBookingStatusUseCase(scope.get<BookingStatusRepository>())
}
