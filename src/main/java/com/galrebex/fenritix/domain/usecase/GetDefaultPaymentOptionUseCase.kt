/*
 * Declares a suspend call with no parameters that returns the default payment option as a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse

public interface GetDefaultPaymentOptionUseCase {
    public suspend operator fun invoke(): Result<PaymentOptionResponse>
    public companion object Factory
}
