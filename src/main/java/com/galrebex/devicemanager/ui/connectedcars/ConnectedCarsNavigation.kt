package com.galrebex.devicemanager.ui.connectedcars

import Uo.NavigationController
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import vehicle2.SuspendableAction

/**
 * Navigation of the connected cars screen. Closing delegates to backNavigation.
 */
class ConnectedCarsNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val restartApplicationUseCase: SuspendableAction,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : ScreenCloser {

    override fun close() = backNavigation.close()

    fun navigateToManageCar(vehicleId: String) = navigation.navigateTo(ManageCarDestination(vehicleId))

    /**
     * A car whose pairing is not complete goes back into pairing for its vehicle id.
     */
    fun navigateToPairing(vehicleId: String) = navigation.navigateTo(PairCarDestination(vin = vehicleId))

    /**
     * After an order was selected: the main tab (which shows the order) with compose navigation,
     * else the app restarts on it.
     */
    suspend fun navigateToSelectedCar() {
        if (supportsComposeNavigation()) {
            navigation.navigateTo(MainTabDestination)
        } else {
            restartApplicationUseCase()
        }
    }
}
