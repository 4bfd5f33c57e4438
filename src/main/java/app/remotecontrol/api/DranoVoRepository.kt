package app.remotecontrol.api

import app.channel.ChannelRegistry
import app.evterel.DranoVo
import app.evterel.TimerError
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface DranoVoRepository : ChannelRegistry {
    /**
     * Emits errors; the timers themselves come from getTimer.
     */
    fun getErrors(vin: Vin): Flow<TimerError>
    fun clearErrors(vin: Vin)
    fun getTimer(vin: Vin): Flow<DranoVo>
    fun disableTimer(vin: Vin, timerId: String)
    fun addTimer(vin: Vin, timer: DranoVo)
    fun setTimer(vin: Vin, timer: DranoVo)
    /**
     * Takes no VIN and does not suspend.
     */
    fun getDefaultEmptyTimer(): DranoVo

    fun enableTimer(vin: Vin, timerId: String)

    companion object {

    }
}
