/*
 * Turns screen actions into navigation: each navigate method builds a destination and passes it to
 * NavigationController.navigateTo, while close goes to a separate injected ScreenCloser. Because
 * the class is itself a ScreenCloser, it can be passed anywhere a closer is expected.
 */
package com.galrebex.car.home.ui.sydevex

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import com.galrebex.navigation.destinations.codev.CoDevViewDestination
import com.galrebex.navigation.destinations.permissions.PermissionsDestination
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.presentation.ScreenCloser

class SydeVexNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun navigateToCoDevView() {
        navigation.navigateTo(CoDevViewDestination)
    }

    /**
     * Going back does not use the navigation controller; it is delegated to the injected closer.
     */
    override fun close() {
        backNavigation.close()
    }

    fun navigateToConnectedServicesDetail(vin: String) {
        // previousRoute is the destination's own class name, not the caller's. simpleName is
        // nullable, so toString() gives the text "null" when it is absent.
        navigation.navigateTo(
            ConnectedServicesDetailDestination(
                vin = vin,
                previousRoute = ConnectedServicesDetailDestination::class.simpleName.toString(),
                isInclusive = true,
            ),
        )
    }

    /**
     * This destination takes the VIN wrapped in the Vin entity, while the connected-services
     * destination takes the plain string.
     */
    fun navigateToOtaUpdateCompleted(vin: String) {
        navigation.navigateTo(OtaUpdateCompletedDestination(Vin(vin)))
    }

    /**
     * The permission is passed as its typeName string, not as the PermissionType value.
     */
    fun navigateToNotificationPermissions() {
        navigation.navigateTo(PermissionsDestination(PermissionType.Notifications.typeName))
    }
}
