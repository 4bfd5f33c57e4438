/*
 * Declares per-vehicle fuel status streams, keyed by a VIN string and exposed as StateFlow, with
 * calls to open, close and clear them.
 */
package app.fuel.status

import com.galrebex.car.fuel.domain.entity.FuelStatus
import kotlinx.coroutines.flow.StateFlow

interface FuelStatusChannel {
    fun openChannel(vin: String)

    fun closeChannels()

    fun clearStatus()

    fun getFuelStatusFlow(vin: String): StateFlow<FuelStatus>

    companion object
}
