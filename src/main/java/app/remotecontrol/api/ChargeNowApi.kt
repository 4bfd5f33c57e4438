/*
 * Starts charging now for a car without suspending and streams that car's ChargeNowStatus; it is
 * also a ChannelRegistry.
 */
package app.remotecontrol.api

import app.channel.ChannelRegistry
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface ChargeNowApi : ChannelRegistry {
    fun setStartChargeNow(vin: Vin)
    fun observeChargeNowStatus(vin: Vin): Flow<ChargeNowStatus>

    companion object {

    }
}
