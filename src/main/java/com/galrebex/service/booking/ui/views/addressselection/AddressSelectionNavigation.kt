package com.galrebex.service.booking.ui.views.addressselection

import com.galrebex.presentation.ScreenCloser

/**
 * Navigation callbacks from the AddressSelection view
 */
interface AddressSelectionNavigation : ScreenCloser {
    /**
     * The orchestrator calls this after storing the chosen address.
     */
    fun navigateUp()
    fun navigateToLocationPermission()
}
