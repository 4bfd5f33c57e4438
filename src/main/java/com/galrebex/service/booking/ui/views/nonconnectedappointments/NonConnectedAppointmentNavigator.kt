package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.presentation.ScreenCloser

/**
 * Navigator for choose appointment service screen.It helpfull and responsible to navigate from one destination to other destination.
 * @see ScreenCloser
 */
interface NonConnectedAppointmentNavigator : ScreenCloser {
    /**
     * Receives NavigateToMain or BookingDetails, the latter carrying the appointment id.
     */
    fun handleEvent(event: NavigatorEvent)
}
