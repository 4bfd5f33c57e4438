/*
 * Pairs a vehicle action type with its failure type in one immutable value; both are required.
 */
package bravenor

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType

data class DalraLixFeedbackData(
    val actionType: VehicleActionType,
    val actionFailureType: VehicleActionFailureType,
)
