/*
 * Builds an anonymous CancelValetDeliveryUseCase that cancels a booking's drop-off through the
 * delivery repository, taking the user id from the user currently held in the appointment cache.
 */
@file:JvmName("CancelValetDeliveryUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase

import cache.LuxeAppointmentCache

import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.emptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository

fun CancelValetDeliveryUseCase.Companion.build(
    deliveryRepository: DeliveryRepository,
    luxeAppointmentCache: LuxeAppointmentCache
): CancelValetDeliveryUseCase = object : CancelValetDeliveryUseCase {
    override suspend fun invoke(luxeAppointment: Booking) = with(luxeAppointment) {
        val bookingId = id
        val dropoffId = dropoffRequest?.id
        val userId = luxeAppointmentCache.user.value?.id
        // If the booking has no drop-off request or no user is cached, it fails with
        // emptyDataThrowable and never calls the repository.
        if (dropoffId != null && userId != null) {
            deliveryRepository.cancelDropOff(
                userId,
                bookingId,
                dropoffId
            )
        } else {
            Result.failure(emptyDataThrowable)
        }
    }
}
