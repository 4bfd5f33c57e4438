/*
 * Converts climate timers between the domain entity and the UI model, shaped by the support flags
 * for date and weekday timers.
 */
package app.climate.timer

import climate.timer.Timer as TimerUiModel
import com.galrebex.car.climate.domain.entity.Timer

interface CyviVexMapper {
    fun toUiModel(value: Timer, supportsDateTimers: Boolean, supportsWeekdayTimers: Boolean): TimerUiModel
    fun toDomainModel(value: TimerUiModel): Timer

    companion object
}
