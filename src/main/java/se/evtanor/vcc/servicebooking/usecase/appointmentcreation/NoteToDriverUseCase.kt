package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.LuxeAppointmentCache
import kotlinx.coroutines.flow.StateFlow

/** The note the user leaves for the valet driver, kept in the luxe appointment cache. */
fun interface NoteToDriverUseCase {
    operator fun invoke(): StateFlow<String?>

    companion object
}

fun NoteToDriverUseCase.Companion.createNoteToDriverUseCase(
    cache: LuxeAppointmentCache
): NoteToDriverUseCase = NoteToDriverUseCase { cache.note }
