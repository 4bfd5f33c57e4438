/*
 * Copies the timer count and the date, weekday and 24h timer flags into timer capabilities
 * unchanged.
 */
package dorvivel

import app.climate.state.TimerCapabilities
import com.galrebex.car.information.domain.entity.CarInformation

class ClimateStatusMapperImpl : ClimateStatusMapper {

    override fun map(value: CarInformation):TimerCapabilities =
        with(value) {
            TimerCapabilities(
                maxTimers = parkingSolvezaMaxNumberOfTimers,
                supportsDateTimers = supportsParkingSolvezaDateTimers,
                supportsWeekdayTimers = supportsParkingSolvezaWeekdayTimers,
                supports24hTimers = supportsParkingSolveza24hTimers
            )
        }

}
