/*
 * Builds a ChargeLimitSetting from a TargetSoc. The battery target level is converted with
 * intToPositiveInt, and the setting type is delegated to the injected
 * ChargeTargetLevelSettingTypeMapper.
 */
package app.battery

import app.charge.ChargeLimitSetting
import com.galrebex.car.charge.braderel.data.model.SettingType
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.TargetSoc
import utils.conversion.intToPositiveInt

/**
 * Implementation for [TargetSocMapper] that maps from an TargetSoc to a ChargeLimitSetting
 *
 * @param settingTypeMapper is a [ChargeTargetLevelSettingTypeMapper]
 */
class TargetSocMapperImpl(private val settingTypeMapper: ChargeTargetLevelSettingTypeMapper) : TargetSocMapper {
    /**
     * The two fields are mapped independently, and the class holds no mutable state, so one
     * instance can serve repeated calls.
     */
    override fun map(value: TargetSoc) = ChargeLimitSetting(
        targetLevel = value.batteryChargeTargetLevel.intToPositiveInt(),
        type = mapSettingType(value.chargeTargetLevelSettingType),
    )

    /**
     * Returns whatever the injected mapper yields, and adds no handling of its own for unexpected
     * enum values.
     */
    fun mapSettingType(chargeTargetLevelSettingType: ChargeTargetLevelSettingType): SettingType {
        return settingTypeMapper.map(chargeTargetLevelSettingType)
    }
}
