/*
 * Mapper contract from TimerSettings2 to the domain TimerSettings, whose empty companion carries
 * the factory extension.
 */
package climate.timer.mapping

import climate.heating.TimerSettings2
import com.galrebex.car.climate.domain.entity.TimerSettings
import mapper.Mapper as Mapper2

internal interface TimerSettingsConverter : Mapper2<TimerSettings2, TimerSettings> {
    companion object
}
