package app.timer

import com.galrebex.car.cloud.classic.api.dto.Timer
import mapping.Mapper2
import se.evtanor.vcc.vehicle.data.TimerSetting

interface TimerMapper : Mapper2<Timer, TimerSetting> {
    /**
     * Empty companion lets factory extensions such as timerMapper() be called on TimerMapper.
     */
    companion object
}
