/*
 * Converts charge-limit settings both ways between the data and domain models. map checks the
 * target level's percentage and keeps its fraction. It leaves the minimum level at 0.0, and
 * ChargeMapperImpl fills that value in later. reverse carries back only the target level and type,
 * so minimumLevel is lost. Both setting-type conversions are exhaustive whens over the four
 * constants, so a new constant on either side will not compile until it is mapped here.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeLimitSetting as GlobalChargeLimitSetting
import app.evterel.ChargeLimitSetting
import com.galrebex.car.charge.braderel.data.model.SettingType
import com.galrebex.car.charge.braderel.domain.model.SettingType as DomainSettingType
import utils.conversion.doubleToPositiveInt
import utils.conversion.toUIntPercentage
import app.charge.ChargeLevel

// Transform setting data between cloud and domain models.
internal class SettingMapperImpl : SettingMapper {
    override fun map(value: GlobalChargeLimitSetting): ChargeLimitSetting =
        ChargeLimitSetting(
            minimumLevel = ChargeLevel(0.0),
            targetLevel = ChargeLevel(targetLevel(value)),
            type = value.toDomainSettingType()
        )

    /**
     * A null toUIntPercentage result throws IllegalStateException here. Otherwise the Percentage's
     * fraction becomes the domain target level.
     */
    fun targetLevel(value: GlobalChargeLimitSetting): Double =
        checkNotNull(value.targetLevel.toUIntPercentage()) {
            "ChargeLimitSetting has an invalid targetLevel attribute"
        }.fraction

    /**
     * minimumLevel has no counterpart in the data setting and is not written back.
     */
    override fun reverse(value: ChargeLimitSetting): GlobalChargeLimitSetting =
        GlobalChargeLimitSetting(
            targetLevel = value.levelPercent(),
            type = value.toDataSettingType()
        )

    /**
     * The domain level's value goes through doubleToPositiveInt to give the data model's UInt
     * target.
     */
    fun ChargeLimitSetting.levelPercent(): UInt =
        this.targetLevel.value.doubleToPositiveInt()

    fun GlobalChargeLimitSetting.toDomainSettingType(): DomainSettingType =
        this.type.mapDataSettingType()

    fun ChargeLimitSetting.toDataSettingType(): SettingType =
        this.type.mapDomainSettingType()

    /**
     * The when is used as an expression with no else, so every data constant must have a branch.
     */
    fun SettingType.mapDataSettingType(): DomainSettingType =
        when (this) {
            SettingType.CUSTOM -> DomainSettingType.CUSTOM
            SettingType.DAILY -> DomainSettingType.DAILY
            SettingType.LONG_TRIP -> DomainSettingType.LONG_TRIP
            SettingType.UNSPECIFIED -> DomainSettingType.UNSPECIFIED
        }

    /**
     * Mirrors mapDataSettingType name for name, so mapping one way and back returns the same
     * constant.
     */
    fun DomainSettingType.mapDomainSettingType(): SettingType =
        when (this) {
            DomainSettingType.CUSTOM -> SettingType.CUSTOM
            DomainSettingType.DAILY -> SettingType.DAILY
            DomainSettingType.LONG_TRIP -> SettingType.LONG_TRIP
            DomainSettingType.UNSPECIFIED -> SettingType.UNSPECIFIED
        }
}
