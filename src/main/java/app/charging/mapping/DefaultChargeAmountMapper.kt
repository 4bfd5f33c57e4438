/*
 * Maps a charge limit load state to its setting's target level as an Int.
 */
package app.charging.mapping

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting

internal class DefaultChargeAmountMapper : ChargeAmountMapper {
    override fun map(value: ChargeLimitLoadState): Int = levelValue(value.setting)

    private fun levelValue(setting: ChargeLimitSetting) = setting.targetLevel.toInt()

    override fun map(list: List<ChargeLimitLoadState>): List<Int> {
        return super.map(list)
    }

}
