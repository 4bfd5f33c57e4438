package com.galrebex.car.charge.braderel.data.mapper

import charge.GlobalChargeLimitSetting
import evterel.ChargeLimitSetting
import mapping.Mapper

// Internal contract to transform settings data between cloud and domain models
internal interface SettingMapper :
    Mapper<GlobalChargeLimitSetting, ChargeLimitSetting> {
    /**
     * The named companion gives createSettingMapper something to attach to as an extension.
     */
    companion object SettingMapperCompanion
}
