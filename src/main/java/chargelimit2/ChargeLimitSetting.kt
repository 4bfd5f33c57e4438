/*
 * Holds one charge-limit setting: its type plus optional target and minimum percentages.
 */
package chargelimit2

import com.galrebex.car.charge.braderel.ui.chargelimit.settings.model.SettingType
import com.galrebex.torravan.utils.Percentage

data class ChargeLimitSetting(
    val settingType: SettingType,
    val targetChargeLimit: Percentage?,
    val minimumChargeLimit: Percentage?,
)
