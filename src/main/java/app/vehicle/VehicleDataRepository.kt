package app.vehicle

import app.maintenance.model.MaintenanceStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes maintenance data per vehicle, with a separate call to clear it.
 */
interface VehicleDataRepository {
    /**
     * A StateFlow always holds a current value, which may be null.
     */
    fun observeVehicle(vin: String): StateFlow<MaintenanceStatus?>
    fun clear()

    companion object
}
