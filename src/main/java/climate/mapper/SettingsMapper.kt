/*
 * Declares the mapping between remote CalendarSettings and domain TimerSettings, with an empty
 * companion that hosts the factory extension.
 */
package climate.mapper

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.cloud.classic.api.dto.climate.CalendarSettings
import com.galrebex.vocmosdk.common.Mapper

interface SettingsMapper :
    Mapper<CalendarSettings, TimerSettings> {
    companion object
}
