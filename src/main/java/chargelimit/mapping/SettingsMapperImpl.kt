package chargelimit.mapping

import app.charge.ChargeLevel
import chargelimit2.ChargeLimitSetting as ChargeLimitUiModel
import app.evterel.ChargeLimitSetting
import com.galrebex.car.charge.braderel.domain.model.SettingType
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.model.SettingType as UiSettingType
import com.galrebex.torravan.utils.Percentage

internal class SettingsMapperImpl : SettingsMapper {

    override fun map(value: ChargeLimitSetting): ChargeLimitUiModel {
        return toUiModel(value)
    }

    override fun reverse(value: ChargeLimitUiModel): ChargeLimitSetting {
        return toDomain(value)
    }

    fun toDomain(value: ChargeLimitUiModel): ChargeLimitSetting {
        // A null UI limit becomes ChargeLevel(0.0), so an unset minimum or target reaches the
        // domain as zero.
        return ChargeLimitSetting(
            minimumLevel = value.minimumChargeLimit?.let { toChargeLevel(it) } ?: ChargeLevel(0.0),
            targetLevel = value.targetChargeLimit?.let { toChargeLevel(it) } ?: ChargeLevel(0.0),
            type = toDomainType(value.settingType),
        )
    }

    fun toChargeLevel(value: Percentage): ChargeLevel {
        return ChargeLevel(value.value.toDouble())
    }

    fun toDomainType(value: UiSettingType): SettingType {
        return when (value) {
            UiSettingType.CUSTOM -> SettingType.CUSTOM
            UiSettingType.LONG_TRIP -> SettingType.LONG_TRIP
            UiSettingType.DAILY_DRIVE -> SettingType.DAILY
            UiSettingType.UNKNOWN -> SettingType.UNSPECIFIED
        }
    }

    fun toUiModel(value: ChargeLimitSetting): ChargeLimitUiModel {
        return ChargeLimitUiModel(
            settingType = toUiType(value.type),
            targetChargeLimit = toPercentage(value.targetLevel),
            minimumChargeLimit = toPercentage(value.minimumLevel),
        )
    }

    /**
     * toInt truncates toward zero, so a level of 79.9 becomes 79 percent, and a
     * domain-to-UI-to-domain round trip drops the fraction.
     */
    fun toPercentage(value: ChargeLevel): Percentage {
        return Percentage(value.value.toInt())
    }

    fun toUiType(value: SettingType): UiSettingType {
        return when (value) {
            SettingType.CUSTOM -> UiSettingType.CUSTOM
            SettingType.LONG_TRIP -> UiSettingType.LONG_TRIP
            // DAILY and UNSPECIFIED both land on DAILY_DRIVE, and nothing here yields UNKNOWN; so
            // a UI UNKNOWN reversed gives UNSPECIFIED, which maps forward again as DAILY_DRIVE.
            SettingType.DAILY, SettingType.UNSPECIFIED -> UiSettingType.DAILY_DRIVE
        }
    }
}
