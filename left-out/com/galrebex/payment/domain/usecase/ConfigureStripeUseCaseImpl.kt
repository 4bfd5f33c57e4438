/*
 * Makes sure the Stripe SDK's PaymentConfiguration is ready, returning success at once when
 * getInstance works. Otherwise it fetches the publishable key for the vin from
 * publishableKeyUseCase and initialises Stripe with it.
 */
package com.galrebex.payment.domain.usecase

import android.content.Context
import com.stripe.android.PaymentConfiguration

class ConfigureStripeUseCaseImpl(
    private val applicationContext: Context,
    private val publishableKeyUseCase: GetPaymentMethodUseCase,
) : CardValidationUseCase {

    override suspend fun invoke(vin: String): Result<Unit> {
        return try {
            // Throws if Stripe has not been configured yet
            PaymentConfiguration.getInstance(applicationContext)
            return Result.success(Unit)
        } catch (exception: Exception) {
            // Any exception from getInstance leads here, not only the unconfigured case.
            initPaymentConfiguration(vin)
        }
    }

    private suspend fun initPaymentConfiguration(vin: String): Result<Unit> {
        val publishableKeyResult = publishableKeyUseCase(vin = vin)
        return if (publishableKeyResult.isSuccess) {
            return runCatching {
                PaymentConfiguration.init(
                    applicationContext,
                    publishableKeyResult.getOrThrow()
                )
            }
        } else {
            // A failed Result always holds an exception, so the key lookup's error is passed on
            // unchanged.
            Result.failure(publishableKeyResult.exceptionOrNull()!!)
        }
    }
}
