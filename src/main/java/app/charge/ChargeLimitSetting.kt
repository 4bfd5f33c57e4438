/*
 * Holds a charge limit as an unsigned target level plus its SettingType.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.SettingType

data class ChargeLimitSetting(
  val targetLevel: UInt,
  val type: SettingType,
)
