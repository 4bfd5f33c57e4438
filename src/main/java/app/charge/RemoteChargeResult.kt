/*
 * Outcome of a remote charge request: success, or failure with an error and code.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.Error

sealed interface RemoteChargeResult {
    data object Success : RemoteChargeResult

    data class Failure(
        val error: Error,
        val code: Int
    ) : RemoteChargeResult
}
