/*
 * Sealed result with exactly two cases, so callers can match it exhaustively with when.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.Error

sealed interface ChargeResult {
    data class Failure(val error: Error, val code: Int) : ChargeResult
    data class Success(val newEntityId: String) : ChargeResult
}
