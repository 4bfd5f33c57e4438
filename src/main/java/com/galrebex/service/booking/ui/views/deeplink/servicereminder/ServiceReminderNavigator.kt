package com.galrebex.service.booking.ui.views.deeplink.servicereminder

/**
 * Where the service reminder deep link leads: the booking of the reminded car, or back.
 */
interface ServiceReminderNavigator {

    fun navigateToBooking(vin: String, carName: String, preparedBookingId: String)

    fun close()
}
