package app.remotecontrol.api

import app.evterel.DranoVo2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerApi {
    fun saveTimer(vin: Vin, locationId: String, timer: DranoVo2)

    fun deleteTimer(vin: Vin, locationId: String, timerId: String)

    /**
     * Takes only the VIN, unlike the other members here, and may return null.
     */
    suspend fun fetchTimers(vin: Vin): DranoVo2?

    fun observeTimer(vin: Vin, locationId: String, timerId: String): Flow<DranoVo2?>

    fun enableTimer(vin: Vin, locationId: String, timerId: String)

    fun updateTimer(vin: Vin, locationId: String, timer: DranoVo2)

    fun disableTimer(vin: Vin, locationId: String, timerId: String)

    companion object {

    }
}
