package com.galrebex.car.maintenance.ui.navigation

import com.galrebex.car.maintenance.ui.main.MaintenanceView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination

public fun NavGraphBuilder.addMaintenanceViewEntry() {
    // The lambda's argument is a MaintenanceViewDestination so its vin can reach the view; any
    // other type throws ClassCastException.
    destination(MaintenanceViewDestination::class) { maintenanceViewDestination ->
        MaintenanceView.createFor(maintenanceViewDestination.vin)
    }
}
