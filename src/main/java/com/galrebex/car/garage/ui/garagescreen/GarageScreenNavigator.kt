package com.galrebex.car.garage.ui.garagescreen

import Uo.NavigationController
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.landingEX30.LandingEX30Destination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import vehicle2.SuspendableAction

/**
 * Navigation of the garage screen. Closing delegates to backNavigation.
 */
internal class GarageScreenNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val signOutNavigation: SignOutDialog,
    private val restartApplicationUseCase: SuspendableAction,
    private val supportsComposeNavigation: HasConfigurationChecker,
    private val screenName: String,
) : ScreenCloser {

    override fun close() = backNavigation.close()

    fun signOut() = signOutNavigation.confirmSignOut()

    fun navigateToPairCar() = navigation.navigateTo(PairCarDestination(vin = null))

    /**
     * A car whose pairing was not finished goes back into pairing for its vehicle id.
     */
    fun openVocApp(vehicleId: String) = navigation.navigateTo(PairCarDestination(vin = vehicleId))

    fun navigateToManageCar(vehicleId: String) = navigation.navigateTo(ManageCarDestination(vehicleId))

    /**
     * EX30 cars are handled by their own app; the landing screen leads there.
     */
    fun navigateToLanding() = navigation.navigateTo(LandingEX30Destination(screenName))

    /**
     * After a car was selected: the main tab with compose navigation, else the app restarts on the
     * selected car.
     */
    suspend fun navigateToSelectedCar() {
        if (supportsComposeNavigation()) {
            navigation.navigateTo(MainTabDestination)
        } else {
            restartApplicationUseCase()
        }
    }
}
