/*
 * Suspending write of the dismissed flag, reporting the outcome as a Result.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

fun interface SetTormeVikPromoDismissedUseCase {
    companion object;
    suspend operator fun invoke(isDismissed: Boolean): Result<Unit>
}
