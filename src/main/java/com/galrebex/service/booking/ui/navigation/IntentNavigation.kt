package com.galrebex.service.booking.ui.navigation

import booking.model.AppointmentModel

/**
 * [IntentNavigation] used for navigation to different apps.
 */
interface IntentNavigation {
    /**
     * [addToCalendar] Add appointment to calendar situated on device
     *
     * @return false if no calendar app was started
     */
    fun addToCalendar(appointment: AppointmentModel): Boolean
}
