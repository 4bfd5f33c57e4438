/*
 * Builds a CancelValetDeliveryUseCase that cancels the drop-off of a booking supplied by the
 * caller. Only the user id comes from LuxeAppointmentCache.
 */
@file:JvmName("CancelValetDeliveryUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.usecase.CancelValetDeliveryUseCase

fun CancelValetDeliveryUseCase.Companion.buildCancelValetDeliveryUseCase(
	deliveryRepository: DeliveryRepository,
	luxeAppointmentCache: LuxeAppointmentCache,
): CancelValetDeliveryUseCase {
	return object : CancelValetDeliveryUseCase {

		override suspend fun invoke(booking: Booking): Result<Int> {
			// The booking id goes to cancelDropOff without a null check or conversion, unlike the
			// other two ids.
			val bookingId = booking.id
			val dropoffId = booking.dropoffRequest?.id
			val userId = luxeAppointmentCache.user.value?.id

			// A missing drop-off request or cached user yields EmptyDataThrowable without calling
			// the repository. Otherwise the repository's Result is returned as is.
			return if (dropoffId == null || userId == null) {
				Result.failure(EmptyDataThrowable())
			} else
				deliveryRepository.cancelDropOff(userId.toLong(), bookingId, dropoffId.toLong())
		}
	}
}
