package com.galrebex.service.booking.ui.views.timeslotselection

import com.galrebex.presentation.ScreenCloser

/**
 * Navigator for the time slot selection screen.
 */
public interface TimeSlotSelectionNavigator : ScreenCloser {

    /**
     * Moves forward to the user contact details step of the booking.
     */
    public fun openUserContactDetails()

    /**
     * Closes the booking flow.
     */
    public fun closeFlow()
}
