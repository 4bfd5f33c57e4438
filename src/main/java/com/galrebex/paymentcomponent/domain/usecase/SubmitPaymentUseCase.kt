/*
 * Single suspend entry point, so callers must invoke it from a coroutine.
 */
package com.galrebex.paymentcomponent.domain.usecase

fun interface SubmitPaymentUseCase {
    suspend operator fun invoke()

    companion object
}
