package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.LuxeAppointmentCache

/**
 * Saves the note to the valet driver (note to driver screen); NoteToDriverUseCase reads it back and the delivery
 * confirmation sends it with the drop-off.
 */
fun interface CarSelectionUseCase {
    operator fun invoke(message: String?)

    companion object
}

fun CarSelectionUseCase.Companion.createCarSelectionUseCase(
    cache: LuxeAppointmentCache
): CarSelectionUseCase = CarSelectionUseCase { message -> cache.setNote(message) }
