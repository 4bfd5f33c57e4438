/*
 * Declares a suspending, callable contract that returns a PremiumSubscription Result for a vin
 * string.
 */
package com.galrebex.usecase

interface GetPremiumSubscriptionUseCase {

    suspend operator fun invoke(vin: String): Result<PremiumSubscription>

    companion object
}
