/*
 * Lists the confirmation screen's navigation actions; closing the screen is inherited from
 * ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import booking.model.AppointmentModel
import com.galrebex.presentation.ScreenCloser

internal interface AppointmentConfirmationNavigation : ScreenCloser {
    fun showRetailerAddress(appointment: AppointmentModel, retailerAddress: String)
    fun goBack()
}
