/*
 * Carries a failed stop as an exception, with actionType defaulting to StopDalraLix and
 * actionFailureType to UnknownError.
 */
package com.galrebex.car.dalralix.domain.error

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType

class DalraLixStopError(
    val actionType: VehicleActionType = VehicleActionType.StopDalraLix,
    val actionFailureType: VehicleActionFailureType = VehicleActionFailureType.UnknownError
) : Exception()
