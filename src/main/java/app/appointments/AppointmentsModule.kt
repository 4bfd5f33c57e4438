/*
 * Registers the appointment use cases with Koin. appointmentsModule calls
 * defineAppointmentUseCases, which declares one factory for each of seven domain types, and each
 * factory hands off to a top-level create function below. Each create function takes one
 * dependency from the resolving Scope with scope.get() and passes it to a builder in the data
 * layer. The domain interfaces are thereby bound to data-layer implementations, and callers never
 * name those implementations.
 */
package app.appointments

import com.galrebex.servicebooking.data.usecases.appointments.build
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import com.galrebex.servicebooking.domain.usecases.appointments.RefreshAction
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val appointmentsModule = module {
    defineAppointmentUseCases()
}

fun Module.defineAppointmentUseCases() {
    // A factory makes Koin build a new instance on every injection, so callers share no instance,
    // and the order of these lines does not matter.
    factory { createBookingUseCase(this) }
    factory { createAppointmentsUseCase(this) }
    factory { createBookingsQuery(this) }
    factory { createObserveBookings(this) }
    factory { createGetBookingById(this) }
    factory { createAppointmentHandler(this) }
    factory { createGetRemoteBookingsByVin(this) }
}

/**
 * scope.get() infers the type it requests from the builder's parameter type, and injection fails
 * at run time if no loaded module defines that type.
 */
fun createBookingUseCase(scope: Scope): ObserveBooking =
    com.galrebex.servicebooking.data.usecases.appointments.createGetAppointmentsUseCase(scope.get())

fun createAppointmentsUseCase(scope: Scope): RefreshAction {
    return com.galrebex.servicebooking.data.usecases.appointments.createClearBookingsUseCase(scope.get())
}

fun createBookingsQuery(scope: Scope): BookingsQuery =
    BookingsQuery.build(scope.get())

fun createObserveBookings(scope: Scope): ObserveBookings =
    com.galrebex.servicebooking.data.usecases.appointments.createGetAllBookingsUseCase(scope.get())

fun createGetBookingById(scope: Scope): GetBookingByIdUseCase =
    com.galrebex.servicebooking.data.usecases.appointments.createGetBookingByIdUseCase(scope.get())

fun createAppointmentHandler(scope: Scope): AppointmentHandler =
    com.galrebex.servicebooking.data.usecases.appointments.createUpdateBookingUseCase(scope.get())

fun createGetRemoteBookingsByVin(scope: Scope): GetRemoteBookingsByVinUseCase =
    com.galrebex.servicebooking.data.usecases.appointments.createGetRemoteBookingsByVinUseCase(scope.get())
