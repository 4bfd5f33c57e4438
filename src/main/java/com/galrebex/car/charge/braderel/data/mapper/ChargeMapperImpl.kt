/*
 * Turns a charge-limit status and its charge properties into a domain load state. map hands off to
 * toChargeItem, which picks a Saving or a Loaded state from the status's isSaving flag. Both
 * branches take the pending setting, or the current one if there is none. They convert it with the
 * injected SettingMapper and then overwrite its minimum level from the properties. Only Loaded
 * keeps hasError. A null percentage result throws IllegalStateException and fails the whole
 * mapping.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeLimitStatus
import app.charge.ChargeLimitSetting as GlobalChargeLimitSetting
import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import app.evterel.ChargeProperties
import utils.conversion.toFuelPercentage
import model2.Percentage
import app.charge.ChargeLevel

// Transform charge data between cloud and domain models.
// A saving status maps to a saving state, any other status to a loaded state.
internal class ChargeMapperImpl(val settingMapper: SettingMapper) : ChargeMapper {

    override fun map(value: ChargeLimitStatusOriginData): ChargeLimitLoadState {
        return value.toChargeItem()
    }

    /**
     * The status is read only through chargeLimitStatus. chargeProperties matters only for the
     * minimum level.
     */
    fun ChargeLimitStatusOriginData.toChargeItem(): ChargeLimitLoadState =
        if (isTimerBased()) {
            // The Saving state holds just the setting, so any hasError on the status is dropped
            // here.
            chargeLimitStatus.buildTimerItem(chargeProperties)
        } else {
            // Loaded keeps hasError, so a failed status still shows its setting.
            chargeLimitStatus.buildPlainItem(chargeProperties)
        }

    fun ChargeLimitStatusOriginData.isTimerBased(): Boolean =
        chargeLimitStatus.isSaving

    /**
     * Uses the same setting conversion as buildTimerItem. The two differ only in the result type
     * and in hasError.
     */
    fun ChargeLimitStatus.buildPlainItem(chargeProperties: ChargeProperties): ChargeLimitLoadState.Loaded =
        ChargeLimitLoadState.Loaded(
            mapSetting(pickChargeSetting(this), chargeProperties),
            this.hasError
        )

    fun ChargeLimitStatus.buildTimerItem(chargeProperties: ChargeProperties): ChargeLimitLoadState.Saving =
        ChargeLimitLoadState.Saving(
            mapSetting(pickChargeSetting(this), chargeProperties)
        )

    /**
     * SettingMapperImpl.map always sets minimumLevel to 0.0, so the copy replaces it with the
     * vehicle's minimum from chargeProperties. The target level and type pass through unchanged.
     */
    fun mapSetting(
        setting: GlobalChargeLimitSetting,
        chargeProperties: ChargeProperties
    ): ChargeLimitSetting = settingMapper.map(setting).copy(minimumLevel = ChargeLevel(chargeProperties.minLimitPercent().fraction))

    // Prefers the pending setting and falls back to the current one
    fun pickChargeSetting(chargeLimitStatus: ChargeLimitStatus): GlobalChargeLimitSetting =
        chargeLimitStatus.pendingSetting ?: chargeLimitStatus.currentSetting

    /**
     * If toFuelPercentage returns null for the converted value, checkNotNull throws
     * IllegalStateException with this message. mapSetting makes no guard, so the exception leaves
     * map.
     */
    fun ChargeProperties.minLimitPercent(): Percentage =
        checkNotNull(chargeLimitMinPercentage.toDouble().toFuelPercentage()) {
            "ChargeProperties has an invalid targetChargeLevelPercentageMinLimit attribute"
        }
}
