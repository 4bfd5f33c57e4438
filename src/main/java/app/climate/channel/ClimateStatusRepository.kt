/*
 * Opens a channel per vin, closes all channels at once, streams ClimateStatus per vin and clears
 * stored status.
 */
package app.climate.channel

import app.climate.status.ClimateStatus
import kotlinx.coroutines.flow.Flow

interface ClimateStatusRepository {
    fun openChannel(vin: String)
    fun closeChannels()
    fun observeStatus(vin: String): Flow<ClimateStatus>
    fun clearStatus()

    companion object
}
