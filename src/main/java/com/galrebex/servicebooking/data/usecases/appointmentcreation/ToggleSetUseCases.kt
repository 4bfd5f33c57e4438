package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft

/**
 * Writes the pick-up and delivery loaner choice into the booking draft on every call; the draft's
 * isLoanerRequested is where appointment creation, the summary and the dealer message read it.
 * (The draft's setLoanerRequested is the real-VIN switch, not this choice.)
 */
fun BookingToggleSetter.Companion.createToggleSetter(dsbUserRepository: BookingDraft): BookingToggleSetter =
    BookingToggleSetter { enabled ->
        dsbUserRepository.setShowLoanerOption(enabled)
    }

/**
 * Reads back the pick-up and delivery loaner choice that createToggleSetter stores.
 */
fun ValetFlowCheck.Companion.createValetFlowCheck(dsbUserRepository: BookingDraft): ValetFlowCheck =
    ValetFlowCheck { dsbUserRepository.isLoanerRequested() }
