/*
 * Handles the legacy maintenance entry point by opening support. It reads the support vehicle at
 * call time rather than at construction.
 */
package app.support.navigation

import app.maintenance.LegacyMaintenanceNavigation
import app.support.SupportVehicleProvider
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation

internal class SupportNavigationAction(
    private val navigation: SupportNavigation,
    private val vehicleProvider: SupportVehicleProvider,
) : LegacyMaintenanceNavigation {
    override fun openLegacyMaintenance() {
        val vehicle = vehicleProvider.getSupportVehicle()

        // Without a vehicle, country code and type pass as null, while vin falls back to the
        // literal noVin.
        navigation.navigateToSupport(
            countryCode = vehicle?.countryCode,
            vin = vehicle?.vin ?: "noVin",
            supportVehicleType = vehicle?.vehicleType,
        )
    }
}
