@file:JvmName("RetryPaymentUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Passes the session id through unchanged and returns the repository's Result as is.
 */
fun RetryPaymentUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
) =
    RetryPaymentUseCase {
        fenriTixRepository.retryPayment(sessionId = it)
    }
