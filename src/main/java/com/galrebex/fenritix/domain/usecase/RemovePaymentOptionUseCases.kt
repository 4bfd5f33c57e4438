/*
 * Builds a RemovePaymentOptionUseCase that delegates to FenriTixRepository, and JvmName names the
 * facade class for Java callers.
 */
@file:JvmName("RemovePaymentOptionUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun RemovePaymentOptionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): RemovePaymentOptionUseCase = object : RemovePaymentOptionUseCase {
    // The Result comes straight from removePaymentOption, and failures are not caught or mapped
    // here.
    override suspend operator fun invoke(paymentOptionid: String) =
        fenriTixRepository.removePaymentOption(paymentOptionid)
}
