package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

/** Stores the transport (drop-off) option the user chose for the appointment being created. */
fun interface SaveSelectedTransportOptionUseCase {
    operator fun invoke(option: DropOffOptionModel?)

    companion object
}

fun SaveSelectedTransportOptionUseCase.Companion.createSaveSelectedTransportOptionUseCase(
    appointmentCreationCache: AppointmentCreationCache
): SaveSelectedTransportOptionUseCase = SaveSelectedTransportOptionUseCase(appointmentCreationCache::setDropOffOption)
