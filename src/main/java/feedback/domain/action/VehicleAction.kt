/*
 * Pairs a vehicle action type with its status and an optional visibleUntil value, null by default.
 */
package feedback.domain.action

import com.galrebex.car.feedback.domain.entity.VehicleActionType

data class VehicleAction(
    val type: VehicleActionType,
    val status: VehicleActionStatus,
    val visibleUntil: Long? = null,
)
