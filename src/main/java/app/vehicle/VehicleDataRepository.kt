package app.vehicle

import app.maintenance.model.MaintenanceStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes maintenance data per vehicle, with a separate call to clear it.
 */
interface VehicleDataRepository {
    /**
     * A StateFlow always holds a current value: Unavailable until the car's first status arrives.
     */
    fun getServiceAndWarningsStatus(vin: String): StateFlow<MaintenanceStatus>
    fun clearServiceAndWarningsStatus()

    companion object
}
