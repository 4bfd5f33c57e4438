package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft

/**
 * Writes the pick-up and delivery loaner choice into the booking draft on every call; the draft's
 * isLoanerRequested is where appointment creation and the dealer message read it.
 */
fun BookingToggleSetter.Companion.createToggleSetter(dsbUserRepository: BookingDraft): BookingToggleSetter =
    BookingToggleSetter { enabled ->
        dsbUserRepository.setLoanerRequested(enabled)
    }
