/*
 * Wraps a FenriTixRepository as a SubmitSetupPaymentMethodIdUseCase that sends a setup payment
 * method id on each call.
 */
@file:JvmName("SubmitSetupPaymentMethodIdUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SetupPaymentOptionDetails
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun SubmitSetupPaymentMethodIdUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): SubmitSetupPaymentMethodIdUseCase = object : SubmitSetupPaymentMethodIdUseCase {
    // The id goes to the repository unchecked, and its Result with the setup payment option
    // details, or its failure, is returned directly.
    override suspend fun invoke(setupPaymentMethodId: String): Result<SetupPaymentOptionDetails> =
        fenriTixRepository.submitSetupPaymentMethodId(setupPaymentMethodId)
}
