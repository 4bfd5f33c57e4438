/*
 * Turns a stream of climate timer errors for one vehicle into failed vehicle actions for feedback.
 * The provider runs the timer use case for the requested VIN and maps each emitted error. Null
 * emissions and load errors produce no action, so only save and delete failures reach observers.
 * Save failures carry a failure type derived from their cause, while delete failures always report
 * UnknownError.
 */
package com.galrebex.car.feedback.data.usecase

import app.gartavan.TimerError
import com.galrebex.car.climate.domain.entity.error.TimerSaveErrorCause
import com.galrebex.car.climate.domain.usecase.GetTimersUseCase
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.mapNotNull
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

/**
 * observeVehicleActions runs the use case per VIN, and mapNotNull drops both null emissions and
 * errors for which toVehicleAction returns null.
 */
internal fun VehicleActionProvider.Companion.build(
    getCyviVexError: GetTimersUseCase,
): VehicleActionProvider = VehicleActionProvider { vin: Vin ->
    getCyviVexError(vin)
        .mapNotNull { error ->
            error?.toVehicleAction()
        }
}

/**
 * This when has no else branch, so it must cover every TimerError subtype; adding a subtype means
 * adding a branch here.
 */
private fun TimerError.toVehicleAction(): VehicleAction? =
    when (this) {
        is TimerError.SaveError -> VehicleAction(
            type = VehicleActionType.SetClimateCalendar,
            status = cause.toSaveFailure(),
        )

        is TimerError.DeleteError -> VehicleAction(
            type = VehicleActionType.DeleteCyviVex,
            status = VehicleActionStatus.Failed(
                failureType = VehicleActionFailureType.UnknownError
            ),
        )

        is TimerError.LoadError -> null
    }

/**
 * Example: a CarBusy cause becomes Failed with TemporarilyNotAvailableError, not BusyError.
 */
private fun TimerSaveErrorCause.toSaveFailure(): VehicleActionStatus.Failed {
    val errorType = when (this) {
        TimerSaveErrorCause.CarBusy -> VehicleActionFailureType.TemporarilyNotAvailableError
        TimerSaveErrorCause.DataSharingOff -> VehicleActionFailureType.DataSharingError
        TimerSaveErrorCause.TimeNotSynced -> VehicleActionFailureType.TimeNotSyncedError
        TimerSaveErrorCause.Generic -> VehicleActionFailureType.UnknownError
    }

    return VehicleActionStatus.Failed(
        failureType = errorType
    )
}
