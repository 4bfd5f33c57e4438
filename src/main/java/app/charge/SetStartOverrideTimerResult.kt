/*
 * Outcome of saving a start override timer: saved, or a failure carrying a
 * SetSetStartOverrideDranoVoStatusError and an integer code.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.SetSetStartOverrideDranoVoStatusError

sealed interface SetStartOverrideTimerResult {
    data object Saved : SetStartOverrideTimerResult

    data class Failure(
        val error: SetSetStartOverrideDranoVoStatusError,
        val code: Int
    ) : SetStartOverrideTimerResult
}
