package se.evtanor.vcc.servicebooking.usecase.time

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

/** Stores the time slot the user chose for the appointment being created. */
interface SaveUserSelectedTimeSlotUseCase {
    operator fun invoke(timeSlot: TimeSlotModel)

    companion object
}

operator fun SaveUserSelectedTimeSlotUseCase.Companion.invoke(
    appointmentCreationCache: AppointmentCreationCache
): SaveUserSelectedTimeSlotUseCase = object : SaveUserSelectedTimeSlotUseCase {
    override fun invoke(timeSlot: TimeSlotModel) = appointmentCreationCache.setTimeSlot(timeSlot)
}
