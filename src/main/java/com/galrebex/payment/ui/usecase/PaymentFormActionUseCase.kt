/*
 * Contract whose suspend call returns a PaymentFormAction wrapped in a Result.
 */
package com.galrebex.payment.ui.usecase

interface PaymentFormActionUseCase {

    suspend fun awaitAction(): Result<PaymentFormAction>

    companion object
}
