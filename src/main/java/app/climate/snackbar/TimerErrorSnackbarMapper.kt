/*
 * Maps a timer error to the snackbar event to show. Delete and load failures get fixed messages,
 * while save failures are split further by their cause.
 */
package app.climate.snackbar

import app.gartavan.TimerError
import com.galrebex.car.climate.domain.entity.error.TimerSaveErrorCause
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent

internal object TimerErrorSnackbarMapper {

    fun mapTimerError(
        timerError: TimerError,
    ): SnackbarEvent {
        return when (timerError) {
            is TimerError.DeleteError -> SnackbarEvent.TimerCouldNotBeDeletedError

            is TimerError.SaveError -> mapSaveErrorCause(timerError.cause)

            is TimerError.LoadError -> SnackbarEvent.TimerTemporarilyNotAvailableError
        }
    }

    /**
     * There is no else branch, so every TimerSaveErrorCause must be listed. CarBusy reuses the
     * message shown for load failures.
     */
    private fun mapSaveErrorCause(cause: TimerSaveErrorCause) = when (cause) {
        TimerSaveErrorCause.DataSharingOff -> SnackbarEvent.DataSharingError

        TimerSaveErrorCause.TimeNotSynced -> SnackbarEvent.TimeNotSyncedError

        TimerSaveErrorCause.CarBusy -> SnackbarEvent.TimerTemporarilyNotAvailableError

        TimerSaveErrorCause.Generic -> SnackbarEvent.TimerCouldNotBeSetError
    }
}
