/*
 * Works out the booking stage of the appointment the repository currently holds. An appointment
 * without a luxe booking id yields Scheduled. Otherwise the user is authenticated on Luxe first,
 * and then the booking details are fetched and converted to a stage. Having no appointment at all
 * yields a MissingAppointmentThrowable failure.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentdetails

import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.model.LuxeUserLoginThrowable
import se.evtanor.vcc.servicebooking.domain.model.MissingAppointmentThrowable
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.utils.luxeBookingId
import se.evtanor.vcc.servicebooking.utils.toBookingStage

interface FetchBookingStageUseCase {
    suspend operator fun invoke(): Result<BookingStage>

    companion object
}

fun FetchBookingStageUseCase.Companion.build(
    authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    displaySelectedAppointmentUseCase: AppointmentsRepository,
    fetchLuxeBookingDetailsUseCase: FetchLuxeBookingDetailsUseCase,
): FetchBookingStageUseCase = object : FetchBookingStageUseCase {
    override suspend fun invoke(): Result<BookingStage> {
        // Reads the current value once rather than collecting, so the result reflects the
        // appointment held at call time.
        val appointment = displaySelectedAppointmentUseCase()
            .value

        val appointmentId = appointment?.luxeBookingId()
        if (appointmentId == null) {
            // An appointment without a luxe booking id counts as scheduled
            appointment?.run {
                // This return leaves invoke itself, not just the run block, so the failure below
                // is reached only when appointment is null.
                return Result.success(BookingStage.Scheduled)
            }
            return Result.failure(MissingAppointmentThrowable())
        }

        // Only a failed login is wrapped; a failed details fetch is passed on as it is
        return authenticateUserOnLuxeUseCase()
            .map {
                // Because map wraps this Result inside the authentication Result, onSuccess
                // returns the inner Result directly. A details success becomes a stage, and a
                // details failure keeps its own exception.
                fetchLuxeBookingDetailsUseCase(appointmentId)
                    .map { booking -> booking.toBookingStage() }
            }
            .fold(
                onSuccess = { it },
                onFailure = { exception ->
                    Result.failure(LuxeUserLoginThrowable(exception.message))
                }
            )
    }
}
