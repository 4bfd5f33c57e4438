/*
 * Suspending contract that takes a setup payment method id and yields a Result holding setup
 * payment option details.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SetupPaymentOptionDetails

interface SubmitSetupPaymentMethodIdUseCase {
    suspend operator fun invoke(setupPaymentMethodId: String): Result<SetupPaymentOptionDetails>

    companion object Factory
}
