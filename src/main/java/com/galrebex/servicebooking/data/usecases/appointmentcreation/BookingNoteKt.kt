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
    noteToDriver: String,
): String {
    // Registration and mileage are read as snapshots each time a note is formatted, so later
    // changes do not alter a note already produced.
    return textResourcesPresenter.formatNotes(
        bookingCache.registration.value,
        bookingCache.mileageFlow.value,
        noteToDriver,
    )
}
