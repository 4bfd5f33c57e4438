/*
 * Defines the navigation targets the contact-details orchestrator needs, plus screen closing
 * inherited from ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import com.galrebex.presentation.ScreenCloser
import com.galrebex.servicebooking.domain.types.Country

interface UserContactDetailsNavigation : ScreenCloser {
    fun navigateToCountryPicker(phoneCodeSelected: (country: Country) -> Unit)
    fun showScreen()
    fun navigateToAppointmentSummary()
    fun navigateBack()
}
