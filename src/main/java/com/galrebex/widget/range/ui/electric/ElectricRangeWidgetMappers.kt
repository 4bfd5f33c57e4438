package com.galrebex.widget.range.ui.electric

import app.evterel.ChargeLimitSetting
import app.evterel.ChargeStatus
import app.evterel.ChargingState
import com.galrebex.car.charge.braderel.domain.model.DistanceUnit
import com.galrebex.renlalia.soc.WidgetCompactSocStatus
import com.galrebex.torravan.utils.BatteryLevel
import com.galrebex.torravan.utils.UiText
import resources.StringResources

/** The battery level of a charge status; 0 while the car reports none. */
class ChargeLevelMapper {
    fun map(status: ChargeStatus): BatteryLevel = BatteryLevel(status.chargeLevel?.value ?: 0)
}

/** The estimated electric range with its unit, or "--" while the car reports none. */
class ElectricRangeMapper {
    fun map(status: ChargeStatus): UiText =
        status.estimatedRange?.let { range ->
            UiText.fromResource(
                when (range.distanceUnit) {
                    DistanceUnit.Kilometer -> StringResources.dashboardData_units_distance_metric_short
                    DistanceUnit.Mile -> StringResources.dashboardData_units_distance_imperial_short
                },
                range.distanceToEmpty.toString(),
            )
        } ?: UiText.fromString("--")
}

/** The charging state shown beside the battery level. */
class ChargingStateMapper {
    fun map(status: ChargeStatus): WidgetCompactSocStatus =
        when (status.chargingStatus) {
            is ChargingState.Charging -> WidgetCompactSocStatus.Charging
            is ChargingState.Scheduled -> WidgetCompactSocStatus.Schedule
            ChargingState.Failed -> WidgetCompactSocStatus.Error
            else -> WidgetCompactSocStatus.NotCharging
        }
}

/** The target level of the charge limit setting. */
class ChargeLimitMapper {
    fun map(setting: ChargeLimitSetting): BatteryLevel = BatteryLevel(setting.targetLevel.toInt())
}
