/*
 * Declares the exits from the cancel-booking sheet that the orchestrator drives.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import com.galrebex.presentation.ScreenCloser

interface CancelBookingFlowNavigator : ScreenCloser {

    fun keepBooking()

    fun onBookingCancelled()

    override fun close()

    /**
     * Empty default, so implementors need not override it.
     */
    fun onDismissed() {
    }
}
