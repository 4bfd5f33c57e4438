package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache

/** Stores the user's message to the dealer for the appointment being created. */
fun interface AppointmentSlotUseCase {
    operator fun invoke(message: String)

    companion object
}

fun AppointmentSlotUseCase.Companion.createAppointmentSlotUseCase(
    appointmentCreationCache: AppointmentCreationCache
): AppointmentSlotUseCase = AppointmentSlotUseCase(appointmentCreationCache::setDescription)
