package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeLimitSetting as GlobalChargeLimitSetting
import app.evterel.ChargeLimitSetting
import com.galrebex.vocmosdk.common.Mapper

// Internal contract to transform settings data between cloud and domain models
internal interface SettingMapper :
    Mapper<GlobalChargeLimitSetting, ChargeLimitSetting> {
    /**
     * The named companion gives createSettingMapper something to attach to as an extension.
     */
    companion object SettingMapperCompanion
}
