/*
 * Maps cloud Timer DTOs to TimerSetting; the empty companion hosts factory extensions.
 */
package app.timer

import com.galrebex.car.cloud.classic.api.dto.Timer
import mapping.Mapper
import se.evtanor.vcc.vehicle.data.TimerSetting

interface TimerMapper : Mapper<Timer, TimerSetting> {
    companion object
}
