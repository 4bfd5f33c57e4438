package climate.timer2

import climate.heating.TimerSettings2
import com.galrebex.car.climate.domain.entity.TimerSettings
import mapper2.Mapper2

/**
 * Maps timer settings to seat and steering wheel heating states and back.
 */
internal interface TimerSettingsMapper : Mapper2<TimerSettings, TimerSettings2> {
    /**
     * The empty companion lets factory extensions such as createMapper attach to this interface.
     */
    companion object
}
