/*
 * Declares the contract for turning an appointment or booking into display text: date-and-time
 * strings for several screens, a pick-up time string and a market-dependent confirmation button
 * label.
 */
package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking

interface AppointmentInformationPresenter {
    fun composeAppointmentDetailsCancelTimeText(
        appointment: AppointmentModel?,
        showEndTime: Boolean
    ): String

    fun composeAppointmentDetailsTimeText(
        appointment: AppointmentModel?,
        showEndTime: Boolean
    ): String

    fun composeDlsAppointmentTimeTextForAppointmentConfirmation(
        appointment: AppointmentModel?,
        showEndTime: Boolean
    ): String

    /**
     * Unlike the other appointment time methods, takes no showEndTime flag.
     */
    fun composeAppointmentTimeTextForValet(appointment: AppointmentModel?): String

    fun getConfirmationButtonTextForGermany(): String

    fun getPickUpTime(booking: Booking?): String
}
