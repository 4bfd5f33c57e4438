/*
 * Builds a CancelScheduledDeliveryUseCase that cancels the drop-off of the booking held in
 * LuxeAppointmentCache. On each call it reads the booking, drop-off and user ids from the cache,
 * converts them to Long and returns DeliveryRepository.cancelDropOff's result unchanged.
 */
@file:JvmName("CancelScheduledDeliveryUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository

fun CancelScheduledDeliveryUseCase.CancelScheduledDeliveryUseCaseBuilder.buildCancelScheduledDeliveryUseCase(
        deliveryRepository: DeliveryRepository,
        luxeAppointmentCache: LuxeAppointmentCache
): CancelScheduledDeliveryUseCase {
    return object : CancelScheduledDeliveryUseCase {

        override suspend fun invoke(): Result<Int> {
            val bookingId = luxeAppointmentCache.booking.value?.id
            val dropoffId = luxeAppointmentCache.booking.value?.dropoffRequest?.id
            val userId = luxeAppointmentCache.user.value?.id

            // If any of the three ids is missing, the repository is not called and the failure
            // carries EmptyDataThrowable.
            return if (bookingId == null || dropoffId == null || userId == null) {
                Result.failure(EmptyDataThrowable())
            } else
                deliveryRepository.cancelDropOff(userId.toLong(), bookingId.toLong(), dropoffId.toLong())

        }
    }
}
