package com.galrebex.digitalkey.entrypoint

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.digitalkey.DigitalKeyManagementDestination
import com.galrebex.navigation.destinations.digitalkey.DigitalKeySetupDestination
import Uo.NavigationController

/** Where the entry card leads, under the name its orchestrator gives its navigation: the car's keys or key set-up. */
class MaintenanceComingSoonViewOrchestrator(private val navigation: NavigationController) {

    fun navigateToDigitalKeyManagement(vin: Vin) {
        navigation.navigateTo(DigitalKeyManagementDestination(vin = vin))
    }

    fun navigateToDigitalKeySetup(vin: Vin) {
        navigation.navigateTo(DigitalKeySetupDestination(vin = vin))
    }
}
