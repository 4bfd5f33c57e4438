package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import app.fragments.ScreenState
import booking.model.AppointmentModel
import com.galrebex.presentation.ScreenCloser

interface BookingDetailsDeepLinkView : ScreenCloser {

    fun dismiss()

    fun canCancelAppointment(appointment: AppointmentModel): Boolean

    fun setActionListener(onActionPerformed: (ScreenState) -> Unit)

    override fun close()

    /**
     * uri may be omitted, but onApprove and onDecline have no defaults and must always be
     * supplied.
     */
    fun openConsent(
        uri: String? = null,
        onApprove: () -> Unit,
        onDecline: () -> Unit,
    )
}
