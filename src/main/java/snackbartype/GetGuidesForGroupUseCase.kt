package snackbartype

import kotlin.time.Duration
import vehicle.command.DelayedResult

/**
 * The snackbars of the map location details sheet: the outcome of sending the location to the
 * car (MapLocationDetailsSheetSnackbars). Shown at once, like the other command results.
 */
sealed interface GetGuidesForGroupUseCase : DelayedResult {

    override val delay: Duration
        get() = Duration.ZERO

    data object Success : GetGuidesForGroupUseCase
    data object Error : GetGuidesForGroupUseCase
}
