/*
 * Turns a ChargeProperties and DranoVoSettings pair into a DranoVoMode. The timer type in the
 * properties chooses the mode, and the settings supply the timers. Location-based mode converts
 * every LegacyDranoVo in chargeTimers, while global mode keeps only the first one.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DranoVoSettings
import app.charge.LegacyDranoVo as LegacyChargeTimer
import app.evterel.ChargeProperties
import app.evterel.LegacyDranoVo as DranoVoData
import app.evterel.DranoVoMode
import com.galrebex.car.information.domain.entity.DranoVoType

internal class DranoVoMapperImpl : DranoVoMapper {
    override fun map(value: Pair<ChargeProperties, DranoVoSettings>): DranoVoMode {
        // The when has no else branch, so it covers every DranoVoType value, and any new value
        // needs its own branch here before this compiles.
        return when (value.first.timerType) {
            DranoVoType.NONE -> DranoVoMode.None
            DranoVoType.GLOBAL -> value.second.toGlobalTimer()
            DranoVoType.LOCATION_BASED -> value.second.toLocationTimer()
        }
    }

    fun LegacyChargeTimer.toTimerData() = DranoVoData(
        startTime = startTime,
        endTime = endTime,
        isEnabled = enabled,
        isVehicleAtLocation = vehicleAtLocation,
    )

    fun List<LegacyChargeTimer>.toTimerDataList() = map { dranoVo ->
        dranoVo.toTimerData()
    }

    fun DranoVoSettings.toLocationTimer(): DranoVoMode {
        return DranoVoMode.LocationBasedTimers(chargeTimers.toTimerDataList())
    }

    fun DranoVoSettings.toGlobalTimer(): DranoVoMode {
        return DranoVoMode.GlobalTimer(chargeTimers.toFirstTimerData())
    }

    /**
     * Returns null when chargeTimers is empty, so GlobalTimer can carry no timer; with two timers,
     * only the first one's data is kept.
     */
    fun List<LegacyChargeTimer>.toFirstTimerData(): DranoVoData? {
        return firstOrNull()?.toTimerData()
    }
}
