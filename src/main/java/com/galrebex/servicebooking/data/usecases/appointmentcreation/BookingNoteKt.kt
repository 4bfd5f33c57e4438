package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.NoteFormatter
import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter

internal fun NoteFormatter.Companion.createNoteProvider(
    bookingCache: BookingFormState,
    textResourcesPresenter: TextResourcesPresenter,
): NoteFormatter = NoteFormatter { noteToDriver ->
    formatNoteToDriver(textResourcesPresenter, bookingCache, noteToDriver)
}

private fun formatNoteToDriver(
    textResourcesPresenter: TextResourcesPresenter,
    bookingCache: BookingFormState,
    noteToDriver: String?,
): String {
    // The repair note and the user message are read as snapshots each time a note is formatted,
    // so later changes do not alter a note already produced. A null note to the driver is left out.
    return textResourcesPresenter.formatNotes(
        bookingCache.description.value.orEmpty(),
        bookingCache.message.value,
        noteToDriver.orEmpty(),
    )
}
