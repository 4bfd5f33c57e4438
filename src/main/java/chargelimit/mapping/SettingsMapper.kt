/*
 * Ties the generic two-way mapper to the domain and UI charge limit settings; the companion hosts
 * factory extensions.
 */
package chargelimit.mapping

import chargelimit2.ChargeLimitSetting as ChargeLimitUiModel
import app.evterel.ChargeLimitSetting
import com.galrebex.vocmosdk.common.Mapper as Mapper2

internal interface SettingsMapper :
    Mapper2<ChargeLimitSetting, ChargeLimitUiModel> {
    companion object
}
