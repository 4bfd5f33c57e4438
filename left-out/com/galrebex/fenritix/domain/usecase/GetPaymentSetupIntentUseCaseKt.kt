/*
 * Wraps a FenriTixRepository as a GetPaymentSetupIntentUseCase that fetches a payment setup intent
 * on each call.
 */
@file:JvmName("GetPaymentSetupIntentUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentSetupIntent
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetPaymentSetupIntentUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetPaymentSetupIntentUseCase = object : GetPaymentSetupIntentUseCase {
    // Takes no input and returns the repository's Result directly, so success and failure come
    // from the repository.
    override suspend fun invoke(): Result<PaymentSetupIntent> =
        fenriTixRepository.getPaymentSetupIntent()
}
