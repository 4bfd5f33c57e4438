/*
 * Maps address-selection navigation onto two injected helpers. Going up closes the screen through
 * backNavigation, and the permission request shows a dialog through dialogNavigation. Every other
 * member of both interfaces is delegated to them unchanged.
 */
package com.galrebex.service.booking.ui.views.addressselection

import app.booking.koin.LocationPermissionDialog
import app.fragments.ScreenNavigator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.servicebooking.domain.constants.ScreenNames

internal class AddressSelectionNavigator(
    private val backNavigation: ScreenCloser,
    private val dialogNavigation: ScreenNavigator
) : AddressSelectionNavigation, ScreenCloser by backNavigation, ScreenNavigator by dialogNavigation {

    override fun navigateUp() {
        backNavigation.close()
    }

    override fun navigateToLocationPermission() {
        // The dialog is tagged with the address-selection screen name.
        dialogNavigation.showFragment(
            fragment = LocationPermissionDialog(),
            tag = ScreenNames.ADDRESS_SELECTION_SCREEN.value
        )
    }
}
