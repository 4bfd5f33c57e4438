/*
 * Converts a Timer DTO into a TimerSetting, copying the time and turning the nullable boolean
 * state into ON, OFF or UNKNOWN.
 */
package app.timer

import com.galrebex.car.cloud.classic.api.dto.Timer
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.State

class TimerMapperImpl : TimerMapper {

    override fun map(value: Timer): TimerSetting = TimerSetting(
        state     = value.state.toState(),
        time = value.time,
    )

    fun Boolean?.toState(): State = when (this) {
        true -> State.ON
        false -> State.OFF
        // A missing state maps to UNKNOWN rather than OFF.
        null -> State.UNKNOWN
    }
}
