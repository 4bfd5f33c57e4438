/*
 * Translates a data-layer climate state into the app's run state. map chooses the result by state
 * subtype. Only for a running state does it call the two public helpers, which convert the action
 * and the end condition from data types into app and domain types.
 */
package app.climate.mapping

import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import climate.state.ClimateStartTime
import climate.state.ClimateState
import com.galrebex.car.climate.data.model.ActionType

class ClimateStateMapperImpl : ClimateStateMapper {
    /**
     * A NotRunning input always yields a fresh IdleState, and its notification is not carried
     * over. A Running input keeps startReason unchanged.
     */
    override fun map(value: ClimateState) = when (value) {
        is ClimateState.NotRunning -> ClimateRunState.IdleState()
        is ClimateState.Running -> ClimateRunState.RunningState(
            runningTime = toEndCondition(value.runningTime),
            action = toActionType(value.action),
            startReason = value.startReason
        )
    }

    /**
     * Two enums share the name ActionType, so the domain one is fully qualified. Entries map one
     * to one by name, and the when without else stops the build if a data entry is added.
     */
    fun toActionType(actionType: ActionType): com.galrebex.car.climate.domain.entity.ActionType {
        return when(actionType) {
            ActionType.HEATING -> com.galrebex.car.climate.domain.entity.ActionType.HEATING
            ActionType.COOLING -> com.galrebex.car.climate.domain.entity.ActionType.COOLING
            ActionType.VENTILATING -> com.galrebex.car.climate.domain.entity.ActionType.VENTILATING
        }
    }

    /**
     * Example: RemainingTime holding 15 becomes RemainingMinutes(15). The value passes through
     * unchanged, with no unit conversion.
     */
    fun toEndCondition(startTime: ClimateStartTime): RunningTime {
        return when(startTime) {
            is ClimateStartTime.FixedTime -> RunningTime.StartedAtTime(startTime.time)
            is ClimateStartTime.RemainingTime -> RunningTime.RemainingMinutes(startTime.timeRemaining)
            is ClimateStartTime.NoEndCondition -> RunningTime.NoneTime
        }
    }
}
