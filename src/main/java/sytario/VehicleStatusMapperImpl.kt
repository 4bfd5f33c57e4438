/*
 * Derives a climate status from the heater status string of a vehicle status.
 */
package sytario

import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import app.climate.status.ClimateStatus
import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.cloud.classic.api.dto.VehicleStatus

internal class VehicleStatusMapperImpl : VehicleStatusMapper {

    override fun map(value: VehicleStatus): ClimateStatus? {
        // No heater or no heater status yields null rather than an idle state.
        val heaterStatus = value.heater?.status ?: return null

        // Matching is exact and case-sensitive; any other string maps to idle.
        val status = when (heaterStatus) {
            "onOther", "onByTimer1", "onByTimer2", "onByDirectCtrl" -> {
                ClimateRunState.RunningState(runningTime = RunningTime.NoneTime, action = ActionType.HEATING)
            }

            else -> ClimateRunState.IdleState()
        }

        return ClimateStatus(state = status)
    }
}
