/*
 * Navigation targets of the selected-services screen, plus closing it through the inherited
 * ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import com.galrebex.presentation.ScreenCloser

interface SelectedServicesNavigation : ScreenCloser {
    fun navigateToCancelBooking()
    fun navigateToSelectTransport()
}
