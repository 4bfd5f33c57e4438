@file:JvmName("RetryPaymentUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Passes the session id through unchanged and returns the repository's Result as is.
 */
fun RetryPaymentUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): RetryPaymentUseCase =
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    object : RetryPaymentUseCase {
        override suspend fun invoke(sessionId: String): Result<Unit> =
            fenriTixRepository.retryPayment(sessionId = sessionId)
    }
