/*
 * Builds a ConfirmValetDeliveryUseCase that creates a driver drop-off for the cached booking and
 * then returns that booking freshly loaded. It combines state from two caches: the chosen time
 * slot from AppointmentCreationCache, and the user, booking, location and note from
 * LuxeAppointmentCache. Both caches must be filled before invoke is called.
 */
@file:JvmName("ConfirmValetDeliveryUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepository

fun ConfirmValetDeliveryUseCase.ConfirmValetDeliveryUseCaseBuilder.buildConfirmValetDeliveryUseCase(
	appointmentCreationCache: AppointmentCreationCache,
	luxeAppointmentCache: LuxeAppointmentCache,
	luxeDeliveryRepository: DeliveryRepository,
	luxeBookingRepository: LuxeBookingRepository
): ConfirmValetDeliveryUseCase {

	return object : ConfirmValetDeliveryUseCase {
		override suspend fun invoke(): Result<Booking> {
			val timeSlotId = appointmentCreationCache.timeSlot.value?.id

			// Without a selected time slot no DropoffRequest is built. A missing note becomes an
			// empty string, while the location is passed as cached.
			val dropoffRequest: DropoffRequest? = timeSlotId?.let {
				DropoffRequest(
					Request.Type.DRIVER_DROPOFF.type,
					it.toLong(),
					luxeAppointmentCache.location.value,
					luxeAppointmentCache.note.value.orEmpty()
				)
			}

			val userId = luxeAppointmentCache.user.value?.id
			val bookingId = luxeAppointmentCache.booking.value?.id

			// Any missing piece fails with MissingParamsThrowable before either repository is
			// called.
			if (userId == null || bookingId == null || dropoffRequest == null) {
				return Result.failure(MissingParamsThrowable())
			} else {

				// The ids are sent as Long here but as Int to getBooking below.
				val dropoffResult =
					luxeDeliveryRepository.createDropOffRequest(userId.toLong(), bookingId.toLong(), dropoffRequest)
				if (dropoffResult.isSuccess) {
					// The booking is reloaded so the caller sees the newly created drop-off
					return luxeBookingRepository.getBooking(userId.toInt(), bookingId.toInt())
				} else {
					// The failure's exception is wrapped in a new failure. The !! holds because a
					// failed Result always carries an exception.
					return Result.failure(dropoffResult.exceptionOrNull()!!)
				}
			}
		}
	}
}
