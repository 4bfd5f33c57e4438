package climate.timer2

import app.dalrivo.model.TimerSettings as TimerSettings2
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.vocmosdk.common.Mapper as Mapper2

/**
 * Maps timer settings to seat and steering wheel heating states and back.
 */
internal interface TimerSettingsMapper : Mapper2<TimerSettings, TimerSettings2> {
    /**
     * The empty companion lets factory extensions such as createMapper attach to this interface.
     */
    companion object
}
