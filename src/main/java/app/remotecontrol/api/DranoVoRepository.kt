package app.remotecontrol.api

import app.channel.ChannelRegistry
import app.evterel.DranoVo2
import app.evterel.TimerError
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface DranoVoRepository : ChannelRegistry {
    /**
     * Emits errors or null; the timers themselves come from observeTimerList.
     */
    fun observeTimers(vin: Vin): Flow<TimerError?>
    fun refreshTimers(vin: Vin)
    fun observeTimerList(vin: Vin): Flow<DranoVo2>
    fun deleteTimerById(vin: Vin, timerId: String)
    fun addTimer(vin: Vin, timer: DranoVo2)
    fun editTimer(vin: Vin, timer: DranoVo2)
    /**
     * Takes no VIN, does not suspend, and may return null.
     */
    fun currentTimer(): DranoVo2?

    fun removeTimer(vin: Vin, timerId: String)

    companion object {

    }
}
