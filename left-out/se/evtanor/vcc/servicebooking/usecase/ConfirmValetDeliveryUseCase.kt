/*
 * Confirms a valet drop-off for the booking held in the caches, then reloads that booking. execute
 * reads the time slot, location, user and booking from the two caches, so these must be filled
 * first. A delivery failure stops the booking fetch.
 */
package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepository

public fun ConfirmValetDeliveryUseCase.ConfirmValetDeliveryUseCaseBuilder.build(
    appointmentCreationCache: AppointmentCreationCache,
    luxeAppointmentCache: LuxeAppointmentCache,
    luxeDeliveryRepository: DeliveryRepository,
    luxeBookingRepository: LuxeBookingRepository,
): ConfirmValetDeliveryUseCase = object : ConfirmValetDeliveryUseCase {

    override suspend fun execute(): Result<Booking> {
        val timeslotId = appointmentCreationCache.timeSlot.value?.id
        val location = luxeAppointmentCache.location.value
        // With no time slot no request is built, which then counts as a missing parameter;
        // location is passed without a null check.
        val dropoffRequest =
            timeslotId?.let { DropoffRequest(Request.Type.DRIVER_DROPOFF.type, it.toLong(), location) }

        val userId = luxeAppointmentCache.user.value?.id
        val bookingId = luxeAppointmentCache.booking.value?.id

        if (userId == null || bookingId == null || dropoffRequest == null) {
            return Result.failure(MissingParamsThrowable())
        }

        val deliveryResult = luxeDeliveryRepository.confirmDelivery(userId, bookingId, dropoffRequest)
        if (deliveryResult.isFailure) {
            // The failure is rewrapped because its type differs from Result<Booking>, and
            // exceptionOrNull is non-null whenever isFailure is true.
            return Result.failure(deliveryResult.exceptionOrNull()!!)
        }

        // The booking result, success or failure, is returned as is.
        return luxeBookingRepository.getBooking(userId.toInt(), bookingId.toInt())
    }
}
