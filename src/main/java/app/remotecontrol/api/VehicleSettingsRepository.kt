/*
 * Requests, streams and sets a car's charge limit by Vin, emitting it as ChargeLimitLoadState;
 * clearStatus and closeChannels take no Vin.
 */
package app.remotecontrol.api

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface VehicleSettingsRepository {
    fun requestUpdate(vin: Vin)
    fun getChargeLimit(vin: Vin): Flow<ChargeLimitLoadState>
    fun setChargeLimit(vin: Vin, setting: ChargeLimitSetting)

    fun clearStatus()


    fun closeChannels()

    companion object {

    }
}
