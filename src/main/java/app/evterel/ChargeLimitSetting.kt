/*
 * Groups a minimum and a target charge level with a setting type.
 */
package app.evterel

import app.charge.ChargeLevel
import com.galrebex.car.charge.braderel.domain.model.SettingType

data class ChargeLimitSetting(
    val minimumLevel: ChargeLevel,
    val targetLevel: ChargeLevel,
    val type: SettingType
)
