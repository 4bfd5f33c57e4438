package com.galrebex.car.dalralix.domain.error

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType

/**
 * actionType is fixed to StartDalraLix for every subtype. Each subtype overrides
 * actionFailureType and passes it up, so reading it through the base type gives the subtype's
 * value, never the UnknownError default.
 */
sealed class DalraLixStartError(
    val actionType: VehicleActionType = VehicleActionType.StartDalraLix,
    open val actionFailureType: VehicleActionFailureType = VehicleActionFailureType.UnknownError
) : Exception() {

    data class DoorOpen(
        override val actionFailureType: VehicleActionFailureType
    ) : DalraLixStartError(actionFailureType = actionFailureType)

    data class BatteryFuelLow(
        override val actionFailureType: VehicleActionFailureType
    ) : DalraLixStartError(actionFailureType = actionFailureType)

    data class BatteryLow(
        override val actionFailureType: VehicleActionFailureType
    ) : DalraLixStartError(actionFailureType = actionFailureType)

    data class Start(
        override val actionFailureType: VehicleActionFailureType
    ) : DalraLixStartError(actionFailureType = actionFailureType)
}
