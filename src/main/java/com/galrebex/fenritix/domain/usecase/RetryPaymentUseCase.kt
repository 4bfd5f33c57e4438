/*
 * Contract for retrying payment for a session, with the outcome returned as a Result.
 */
package com.galrebex.fenritix.domain.usecase

fun interface RetryPaymentUseCase {
    suspend operator fun invoke(sessionId: String): Result<Unit>

    companion object Factory
}
