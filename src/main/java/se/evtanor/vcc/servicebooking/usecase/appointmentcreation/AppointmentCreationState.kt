package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import se.evtanor.vcc.servicebooking.utils.NavigationHelper

/**
 * Stores whether the chosen transport option requests a loaner car. The flag lives on
 * NavigationHelper, where the appointment builders read it as hasDropOffTimeslotsOnly.
 */
class AppointmentCreationState(private val navigationHelper: NavigationHelper) {

    fun execute(loanerRequested: Boolean) = setLoanerRequested(loanerRequested)

    fun setLoanerRequested(loanerRequested: Boolean) = navigationHelper.setEnabled(loanerRequested)

    companion object
}

fun AppointmentCreationState.Companion.createAppointmentCreationState(
    navigationHelper: NavigationHelper,
): AppointmentCreationState = AppointmentCreationState(navigationHelper)
