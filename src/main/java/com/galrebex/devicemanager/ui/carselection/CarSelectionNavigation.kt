package com.galrebex.devicemanager.ui.carselection

import Uo.NavigationController
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import vehicle2.SuspendableAction

/**
 * Collection of navigators and navigation actions for the car selection flow
 */
class CarSelectionNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val signOutNavigation: SignOutDialog,
    private val restartApplicationUseCase: SuspendableAction,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : ScreenCloser {

    fun signOut() {
        signOutNavigation.confirmSignOut()
    }

    override fun close() = backNavigation.close()

    /**
     * A car whose pairing is not complete goes back into pairing for its vehicle id.
     */
    fun navigateToPairing(connectedCar: ConnectedCar) =
        navigation.navigateTo(PairCarDestination(vin = connectedCar.vehicleId))

    /**
     * After a car (or an order) was selected: the main tab with compose navigation, else the app
     * restarts on the selected car.
     */
    suspend fun navigateToSelectedCar() {
        if (supportsComposeNavigation()) {
            navigation.navigateTo(MainTabDestination)
        } else {
            restartApplicationUseCase()
        }
    }
}
