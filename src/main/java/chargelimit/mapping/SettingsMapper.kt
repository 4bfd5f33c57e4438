package chargelimit.mapping

import app.chargelimit.ChargeLimitUiModel
import app.evterel.ChargeLimitSetting
import mapper.Mapper2

internal interface SettingsMapper :
    Mapper2<ChargeLimitSetting, ChargeLimitUiModel> {
    /**
     * Empty companion so a factory can be declared and called as SettingsMapper.createMapper().
     */
    companion object
}
