/*
 * Navigation needed by the orchestrator: closing, inherited from ScreenCloser, and moving on to
 * selected services.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import com.galrebex.presentation.ScreenCloser

interface AdditionalServicesNavigation : ScreenCloser {
    fun navigateToSelectedServices()
}
