package se.evtanor.vcc.ui.fragments.hometab.detail

import Uo.NavigationController
import app.common.functional.StringSupplier
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Navigation of the vehicle detail screen and of the home tab's car switcher. The screens that take
 * a VIN open for the selected car ([vin] supplies its VIN); without one they do not open.
 */
class VehicleDetailNavigation(
    private val navigator: ScreenCloser,
    private val navigation: NavigationController,
    private val vin: StringSupplier,
) : ScreenCloser {

    override fun close() = navigator.close()

    fun openMaintenance() {
        vin()?.let { navigation.navigateTo(MaintenanceViewDestination(it)) }
    }

    fun openNewStatistics() {
        vin()?.let { navigation.navigateTo(StatisticsViewDestination(it)) }
    }

    /**
     * Opens the built car statistics screen for the selected car, as [openNewStatistics] does.
     */
    fun openStatistics() = openNewStatistics()

    fun openVehicleSwitcher() = navigation.navigateTo(CarSwitchBottomSheetDestination)
}
