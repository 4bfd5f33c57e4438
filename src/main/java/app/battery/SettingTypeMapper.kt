/*
 * Converts charge target level setting types between the protobuf enum and the app SettingType in
 * both directions. The round trip is lossy in one case: map folds both UNSPECIFIED and
 * UNRECOGNIZED into SettingType.UNSPECIFIED, and reverse sends that back as
 * CHARGE_TARGET_LEVEL_SETTING_TYPE_UNSPECIFIED.
 */
package app.battery

import com.galrebex.car.charge.braderel.data.model.SettingType
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType

internal class SettingTypeMapper : ChargeTargetLevelSettingTypeMapper {
    override fun map(value: ChargeTargetLevelSettingType): SettingType = when (value) {
        ChargeTargetLevelSettingType.CUSTOM -> SettingType.CUSTOM
        ChargeTargetLevelSettingType.DAILY -> SettingType.DAILY
        ChargeTargetLevelSettingType.LONG_TRIP -> SettingType.LONG_TRIP
        // No branch throws, so any wire value unknown to this build becomes UNSPECIFIED.
        ChargeTargetLevelSettingType.CHARGE_TARGET_LEVEL_SETTING_TYPE_UNSPECIFIED,
        ChargeTargetLevelSettingType.UNRECOGNIZED,
        -> SettingType.UNSPECIFIED
    }

    override fun reverse(value: SettingType): ChargeTargetLevelSettingType = when (value) {
        SettingType.CUSTOM -> ChargeTargetLevelSettingType.CUSTOM
        SettingType.DAILY -> ChargeTargetLevelSettingType.DAILY
        SettingType.LONG_TRIP -> ChargeTargetLevelSettingType.LONG_TRIP
        SettingType.UNSPECIFIED -> ChargeTargetLevelSettingType.CHARGE_TARGET_LEVEL_SETTING_TYPE_UNSPECIFIED
    }
}
