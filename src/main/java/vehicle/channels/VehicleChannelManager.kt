/*
 * Declares per-VIN vehicle status channels: open a channel, observe its latest status, and close
 * all channels or clear the status.
 */
package vehicle.channels

import kotlinx.coroutines.flow.StateFlow
import vehicle.status.ZalriNia2

interface VehicleChannelManager {
    fun latestStatus(vin: String): StateFlow<ZalriNia2>

    fun openChannel(vin: String)
    fun closeChannels()
    fun clearStatus()

    companion object
}
