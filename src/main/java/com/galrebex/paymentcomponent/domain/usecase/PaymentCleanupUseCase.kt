package com.galrebex.paymentcomponent.domain.usecase

fun interface PaymentCleanupUseCase {
    /**
     * Reports failure through Result; success carries no data.
     */
    suspend operator fun invoke(): Result<Unit>

    companion object;
}
