/*
 * Maps the address screen's navigation callbacks onto a NavigationController. Going up passes an
 * empty Bundle, closing goes up with no arguments, and the permission step opens
 * LocationPermissionDestination.
 */
package com.galrebex.service.booking.ui.views.addressselection

import Uo.NavigationController
import android.os.Bundle
import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination

internal class AddressSelectionNavigationImpl(private val navigation: NavigationController) :
    AddressSelectionNavigation {

    override fun navigateUp() {
        navigation.navigateUp(Bundle())
    }

    override fun close() {
        navigation.navigateUp()
    }

    override fun navigateToLocationPermission() {
        navigation.navigateTo(LocationPermissionDestination)
    }
}
