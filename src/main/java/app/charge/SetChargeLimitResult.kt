/*
 * Outcome of saving a charge limit: saved, or a failure with its error and code.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.SetChargeLimitError

sealed interface SetChargeLimitResult {
    data class Failure(
        val error: SetChargeLimitError,
        val code: Int
    ) : SetChargeLimitResult

    data object Saved : SetChargeLimitResult
}
