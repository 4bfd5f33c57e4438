/*
 * Routes the garage screen's actions to their targets. Screen tracking and in-app destinations go
 * through Navigation, and vehicle app, settings and setup requests go to the VocApplication
 * navigation. Sign-out goes to the sign-out confirmation, and back goes to the wrapped Navigator.
 * Pairing a new car first resolves a suspend feature check, then picks one of two destinations.
 */
package com.galrebex.car.garage.ui.garagescreen

import cardestinations.ErrorDestination
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import cardestinations.PairNewCarDestinations
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.SignOutNavigation
import kotlinx.coroutines.runBlocking
import screenview.ScreenView
import vocapp.VocApplication

class GarageViewNavigation(
    private val backNavigation: Navigator,
    private val navigation: Navigation,
    private val signOutNavigation: SignOutNavigation,
    private val vocAppNavigation: VocApplication.VocApplicationNavigation,
    private val supportsInviteEngineering: suspend () -> Boolean,
    private val firebaseScreenName: String
) : Navigator {

    fun signOut() = signOutNavigation.confirmSignOut()
    fun trackScreen() {
        // Sends a ScreenView carrying the injected screen name through the same Navigation used
        // for destinations.
        navigation.navigate(ScreenView(firebaseScreenName))
    }

    fun openVehicleApp(vehicleId: String) = vocAppNavigation.openVehicleApp(vehicleId)
    fun navigateToVehicle(vehicleId: String) {
        navigation.navigate(ManageCarDestination(vehicleId))
    }

    fun openVehicleSettings(vehicleId: String) =
        vocAppNavigation.openVehicleSettings(vehicleId)

    fun openVehicleSetup(vehicleId: String) = vocAppNavigation.openVehicleSetup(vehicleId)

    fun navigateToPairNewCarScreen() {
        // Blocks the caller until the feature flag has been resolved
        runBlocking {
            // runBlocking lets this non-suspend method call the suspend check and branch on its
            // result.
            if (supportsInviteEngineering()) {
                navigation.navigate(PairNewCarDestinations)
            } else {
                // When the check returns false, the user is sent to the error destination with a
                // null argument.
                navigation.navigate(ErrorDestination(null))
            }
        }
    }

    /**
     * Back is delegated to the injected Navigator, not to Navigation.
     */
    override fun navigateBack() = backNavigation.navigateBack()
}
