/*
 * Sends maintenance navigation to injected collaborators: opening legacy maintenance goes to
 * LegacyMaintenanceNavigation, and close() forwards to backNavigation, so this navigator can be
 * passed wherever a ScreenCloser is expected.
 */
package car.maintenance.navigation

import app.maintenance.LegacyMaintenanceNavigation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class MaintenanceNavigator internal constructor(
    private val navigation: NavigationController,
    private val legacyMaintenanceNavigation: LegacyMaintenanceNavigation,
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    fun navigateToLegacyMaintenance(vin: Vin) = legacyMaintenanceNavigation.openLegacyMaintenance()

    override fun close() {
        backNavigation.close()
    }
}
