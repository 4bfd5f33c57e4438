/*
 * Opens the climate settings, timer settings and about screens for a vehicle's vin, and closes
 * screens through a delegated ScreenCloser.
 */
package climate.navigation

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.climate.ClimateAboutViewDestination
import com.galrebex.navigation.destinations.car.climate.ClimateSettingsViewDestination
import com.galrebex.navigation.destinations.car.climate.TimerSettingsViewDestination
import com.galrebex.presentation.ScreenCloser

/**
 * ScreenCloser members are delegated to backNavigation, while forward navigation goes through the
 * navigation controller.
 */
class ClimateNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    /**
     * Wraps the vin in the settings destination and hands it to the controller.
     */
    fun openSettings(vin: Vin) {
        navigation.navigateTo(ClimateSettingsViewDestination(vin))
    }

    fun openTimerSettings(vin: Vin) {
        navigation.navigateTo(TimerSettingsViewDestination(vin))
    }

    fun openAbout(vin: Vin) {
        navigation.navigateTo(ClimateAboutViewDestination(vin))
    }
}
