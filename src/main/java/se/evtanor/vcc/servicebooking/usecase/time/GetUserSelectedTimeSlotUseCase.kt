/*
 * Reads the chosen time slot from the appointment creation cache's nullable StateFlow.
 * SaveUserSelectedTimeSlotUseCase writes the same cache field through setTimeSlot, and collectors
 * here see those writes.
 */
package se.evtanor.vcc.servicebooking.usecase.time

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

/** The time slot the user chose for the appointment being created. */
interface GetUserSelectedTimeSlotUseCase {
    operator fun invoke(): StateFlow<TimeSlotModel?>

    companion object
}

operator fun GetUserSelectedTimeSlotUseCase.Companion.invoke(
    appointmentCreationCache: AppointmentCreationCache
): GetUserSelectedTimeSlotUseCase = object : GetUserSelectedTimeSlotUseCase {
    override fun invoke(): StateFlow<TimeSlotModel?> = appointmentCreationCache.timeSlot
}
