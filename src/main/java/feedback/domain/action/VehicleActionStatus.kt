/*
 * Closed set of states for a vehicle action: idle, in progress, update, failed or notification,
 * where the last three carry a detail value that callers can match on exhaustively.
 */
package feedback.domain.action

import com.galrebex.car.feedback.domain.entity.UpdateAction
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionNotificationType

sealed class VehicleActionStatus {
    object Idle : VehicleActionStatus()
    data object InProgress : VehicleActionStatus()
    /**
     * When no action is given, Update defaults to UpdateAction.NoMoreAction.
     */
    data class Update(val updateAction: UpdateAction = UpdateAction.NoMoreAction) :
        VehicleActionStatus()

    data class Failed(val failureType: VehicleActionFailureType) : VehicleActionStatus()
    data class Notification(val notificationType: VehicleActionNotificationType) :
        VehicleActionStatus()
}
