package com.galrebex.payment.domain.usecase

import com.stripe.android.Stripe

/**
 * Gives the Stripe client for the car's payments, once the payment settings are configured.
 */
interface GetStripeUseCase {
    suspend operator fun invoke(vin: String): Result<Stripe>
}
