package com.galrebex.paymentcomponent.domain.usecase

fun interface PaymentCleanupUseCase {
    /**
     * Reports failure through Result; success carries no data.
     */
    suspend operator fun invoke(): Result<Unit>

    companion object;
}

/** The name the purchase screens give this use case: it configures the payment settings before a purchase. */
typealias ConfigurePaymentSettingsUseCase = PaymentCleanupUseCase
