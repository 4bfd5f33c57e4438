/*
 * Builds the app's climate state from an SDK status snapshot. map first derives an optional
 * notification from the status's notification type. It then uses the running status to choose
 * between a running and a not-running state, and attaches the same notification to either one.
 * Each extension helper reads one field of the status and changes nothing, so the order of the
 * calls does not affect the result.
 */
package app.climate.mapping

import climate.state.ClimateStartTime
import climate.state.ClimateState
import com.galrebex.car.climate.data.model.ActionType
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import app.climate.state.ClimateNotification

class SolvezaStatusMapperImpl : SolvezaStatusMapper {
    /**
     * Example: runningStatus PRE_CLIMA, heatOrCoolAction COOLG_FAST and notificationType
     * NO_WARNING give Running with a RemainingTime of timeRemaining, action COOLING and a null
     * notification.
     */
    override fun map(value: SolvezaStatus): ClimateState {
        val notificationType = value.toNotificationType()
        // The notification context is Running even when the resulting state is NotRunning.
        val clientNotification = if (null != notificationType) {
            ClimateNotification(
                context = ClimateNotificationContext.Running,
                type = notificationType
            )
        } else {
            null
        }

        // Only the four statuses listed in isPreClimaRunning count as running. Every other running
        // status yields NotRunning.
        return if (value.runningStatus.isPreClimaRunning()) {
            ClimateState.Running(
                runningTime = value.toTimeRemaining(),
                action = value.toActionType(),
                notification = clientNotification
            )
        } else {
            ClimateState.NotRunning(notification = clientNotification)
        }
    }

    fun SolvezaStatus.RunningStatus.isPreClimaRunning(): Boolean {
        return this == SolvezaStatus.RunningStatus.HEAT_RESI ||
            this == SolvezaStatus.RunningStatus.PRE_CLIMA ||
            this == SolvezaStatus.RunningStatus.PRE_CLIMA_AND_CLEANING ||
            this == SolvezaStatus.RunningStatus.PRE_CLIMA_WITH_EXTERNAL_ENERGY
    }

    fun SolvezaStatus.toNotificationType(): ClimateNotificationType? {
        return when(this.notificationType) {
            // UNSPECIFIED and NO_WARNING yield null, which map turns into a state with no
            // notification. Every other entry maps to exactly one notification type.
            SolvezaStatus.NotificationType.UNSPECIFIED,
            SolvezaStatus.NotificationType.NO_WARNING -> null
            SolvezaStatus.NotificationType.FUEL_LOW -> ClimateNotificationType.FUEL_LEVEL_LOW
            SolvezaStatus.NotificationType.BATTERY_LOW -> ClimateNotificationType.BATTERY_LEVEL_LOW
            SolvezaStatus.NotificationType.NOT_CONNECTED_TO_POWER -> ClimateNotificationType.NOT_CONNECTED_TO_POWER
            // CLIMA_WITHIN_NOTOK_LIMIT and SRVRGRD do not share names with their targets, so check
            // these pairs whenever either enum changes.
            SolvezaStatus.NotificationType.CLIMA_WITHIN_NOTOK_LIMIT -> ClimateNotificationType.CLIMATE_ALREADY_COMFORTABLE
            SolvezaStatus.NotificationType.SRVRGRD -> ClimateNotificationType.SERVICE_REQUIRED
            SolvezaStatus.NotificationType.LIMITED_CHARGE_LOW -> ClimateNotificationType.BATTERY_LEVEL_LOW_LIMITED
            SolvezaStatus.NotificationType.TEMP_NOT_PSBL -> ClimateNotificationType.TEMPORARY_NOT_AVAILABLE
        }
    }

    /**
     * Both cooling entries become COOLING. VENTILATION_ONLY, UNSPECIFIED and NOT_REQUIRED all fall
     * back to VENTILATING, so every entry yields an action.
     */
    fun SolvezaStatus.toActionType(): ActionType {
        return when (this.heatOrCoolAction) {
            SolvezaStatus.HeatOrCool.COOLG,
            SolvezaStatus.HeatOrCool.COOLG_FAST -> ActionType.COOLING
            SolvezaStatus.HeatOrCool.HEATG -> ActionType.HEATING
            SolvezaStatus.HeatOrCool.VENTILATION_ONLY,
            SolvezaStatus.HeatOrCool.UNSPECIFIED,
            SolvezaStatus.HeatOrCool.NOT_REQUIRED -> ActionType.VENTILATING
        }
    }

    /**
     * Always returns a RemainingTime, so states from this mapper never hold FixedTime or
     * NoEndCondition. timeRemaining is passed through without conversion.
     */
    fun SolvezaStatus.toTimeRemaining(): ClimateStartTime {
        val duration = this.timeRemaining
        return ClimateStartTime.RemainingTime(duration)
    }
}
