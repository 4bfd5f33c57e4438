/*
 * Looks up the Stripe configuration for a vin through StripeConfigurationRepository and returns
 * only its key field.
 */
package com.galrebex.payment.domain.usecase

import repository.StripeConfigurationRepository

class PublishableKeyUseCaseImpl(
    private val stripeConfigurationRepository: StripeConfigurationRepository
) : GetPaymentMethodUseCase {

    override suspend operator fun invoke(vin: String): Result<String> {
        val publishableKeyOrFailure = stripeConfigurationRepository.getPublishableKey(vin)
        return if (publishableKeyOrFailure.isSuccess) {
            Result.success(publishableKeyOrFailure.getOrThrow().key)
        } else {
            // The repository's own exception is dropped, and every failure becomes this same
            // generic Exception.
            Result.failure(Exception("Publishable Key not found"))
       }
    }
}
