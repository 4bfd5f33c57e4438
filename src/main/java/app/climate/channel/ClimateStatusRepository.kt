package app.climate.channel

import app.climate.status.ClimateStatus
import kotlinx.coroutines.flow.e0_2

interface ClimateStatusRepository {
    fun openChannel(vin: String)
    fun closeChannels()
    fun observeStatus(vin: String): e0_2<ClimateStatus>
    fun clearStatus()

    /**
     * This empty companion is the receiver for factory extension functions.
     */
    companion object
}
