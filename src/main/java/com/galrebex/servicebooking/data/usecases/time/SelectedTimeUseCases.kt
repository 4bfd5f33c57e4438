package com.galrebex.servicebooking.data.usecases.time

import app.booking.TimeSelector
import app.booking.dropoff.BookingFormState
import booking.model.TimeSlotModel

/**
 * Creates a use case for selecting a time slot.
 * @param bookingCache The booking cache to store the selected time slot.
 * @return A TimeSelector instance that can be used to select a time slot.
 */
fun TimeSelector.Companion.createSelectTimeUseCase(bookingCache: BookingFormState): TimeSelector =
    TimeSelector { selectedTime ->
        selectTime(bookingCache, selectedTime)
    }

/**
 * The selection is kept only in the given BookingFormState; nothing is returned, so callers read
 * it back from that state.
 */
private fun selectTime(
    bookingCache: BookingFormState,
    selectedTime: TimeSlotModel,
) {
    bookingCache.setTimeSlot(selectedTime)
}
