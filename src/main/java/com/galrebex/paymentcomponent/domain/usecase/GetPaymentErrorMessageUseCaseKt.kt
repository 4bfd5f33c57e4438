/*
 * Builds an error-message lookup that loads the payment setup for a PSP tag and locale, then picks
 * the message stored under the error code.
 */
@file:JvmName("GetPaymentErrorMessageUseCaseKt")

package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.repository.PaymentSetupRepository

/**
 * Creates an implementation of [GetPaymentErrorMessageUseCase] based on [PaymentSetupRepository]
 */
fun GetPaymentErrorMessageUseCase.Companion.build(
    appStoreCMRepository: PaymentSetupRepository,
): GetPaymentErrorMessageUseCase = object : GetPaymentErrorMessageUseCase {

    // A failed fetch stays as it is. For a code missing from messages, getValue throws
    // NoSuchElementException, which mapCatching turns into Result.failure rather than a null
    // string.
    override suspend fun getErrorMessage(
        psp: Psp,
        errorCode: String,
        locale: String,
    ): Result<String> =
        appStoreCMRepository.fetchSetup(
            psp = psp.tag,
            locale = locale
        ).mapCatching { paymentSetup ->
            paymentSetup.messages.getValue(errorCode)
        }
}
