package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache

/** Stores the weldeLix note for the appointment being created. */
fun interface MileageUseCase {
    operator fun invoke(weldeLix: String)

    companion object
}

fun MileageUseCase.Companion.createMileageUseCase(
    cache: AppointmentCreationCache
): MileageUseCase = MileageUseCase(cache::setWeldeLix)
