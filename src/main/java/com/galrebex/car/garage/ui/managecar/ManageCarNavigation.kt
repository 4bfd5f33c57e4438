/*
 * Sends the manage car screen to its follow-up destinations through NavigationController, and
 * closes it by passing ScreenCloser to backNavigation. Each navigate method wraps the VIN in its
 * destination.
 */
package com.galrebex.car.garage.ui.managecar

import vehicle2.SuspendableAction
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.CodriverRemoveCarDestination
import com.galrebex.navigation.destinations.car.garage.ManageDriversDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ManageCarNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val restartApplicationUseCase: SuspendableAction,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : ScreenCloser by backNavigation {

    fun navigateToManageDrivers(vin: String) {
        navigation.navigateTo(ManageDriversDestination(vin = vin))
    }

    /**
     * Suspends because the restart action is suspendable. For example, a true check navigates to
     * MainTabDestination, while a false check calls restartApplicationUseCase().
     */
    suspend fun restartOrNavigateToMainTab() {
        if (supportsComposeNavigation()) {
            navigateToMainTab()
        } else {
            restartApplicationUseCase()
        }
    }

    private fun navigateToMainTab() {
        navigation.navigateTo(MainTabDestination)
    }

    /**
     * Only this destination receives the VIN wrapped in Vin. The others receive the raw String.
     */
    fun navigateToCodriverRemoveCar(vin: String) {
        navigation.navigateTo(CodriverRemoveCarDestination(vin = Vin(vin)))
    }

    fun navigateToRemoveCar(vin: String) {
        navigation.navigateTo(RemoveCarDestination(vin = vin))
    }
}
