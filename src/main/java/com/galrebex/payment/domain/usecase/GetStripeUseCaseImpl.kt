/*
 * Creates a Stripe client after running the payment settings use case, and returns that call's
 * exception as a failure if it throws. The publishable key is read from the app-wide
 * PaymentConfiguration, and logging is on outside production.
 */
package com.galrebex.payment.domain.usecase

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase

internal class GetStripeUseCaseImpl(
    private val applicationContext: Context,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase
) : GetStripeUseCase {

    /**
     * Recomputed on every read, so it follows the environment selected at call time.
     */
    val isNonProduction: Boolean
        get() = getSelectedEnvironmentUseCase.invoke() != Environment.Prod

    override suspend operator fun invoke(vin: String): Result<Stripe> {
        // runCatching turns an exception from this call into a failed result instead of letting it
        // propagate.
        val result = runCatching { configurePaymentSettingsUseCase.invoke() }
        return when {
            result.isSuccess -> {
                Result.success(
                    Stripe(
                        applicationContext,
                        PaymentConfiguration.getInstance(applicationContext).publishableKey,
                        enableLogging = isNonProduction
                    )
                )
            }
            else -> Result.failure(result.exceptionOrNull()!!)
        }
    }
}
