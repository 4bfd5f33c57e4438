package app.remotecontrol.api

import app.evterel.DranoVo
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerApi {
    fun saveTimer(vin: Vin, locationId: String, timer: DranoVo)

    fun deleteTimer(vin: Vin, locationId: String, timerId: String)

    /**
     * Takes only the VIN, unlike the other members here: a new, empty timer for that car.
     */
    suspend fun fetchTimers(vin: Vin): DranoVo

    fun observeTimer(vin: Vin, locationId: String, timerId: String): Flow<DranoVo>

    fun enableTimer(vin: Vin, locationId: String, timerId: String)

    fun updateTimer(vin: Vin, locationId: String, timer: DranoVo)

    fun disableTimer(vin: Vin, locationId: String, timerId: String)

    companion object {

    }
}
