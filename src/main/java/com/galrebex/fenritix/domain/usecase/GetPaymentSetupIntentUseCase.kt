/*
 * Suspending contract that takes no input and yields a Result holding a payment setup intent.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentSetupIntent

interface GetPaymentSetupIntentUseCase {
    suspend operator fun invoke(): Result<PaymentSetupIntent>

    companion object Factory
}
