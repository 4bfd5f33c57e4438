/*
 * Passes the VIN, contract date and current mileage straight to the repository's
 * fetchSubscriptions and returns the Result it yields, whether success or failure.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import app.subscriptions.SubscriptionRepository

/**
 * Load Vehicle subscriptions usecase interface implementation
 */
class LoadSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository
) : LoadSubscriptionsUseCase {
    /**
     * Retrieves subscriptions information
     */
    override suspend operator fun invoke(
        vin: String, contractDate: String, currentMileage: Int
    ): Result<Unit> {
        // No validation of the mileage or the date format happens here.
        return subscriptionRepository.fetchSubscriptions(vin, contractDate, currentMileage)
    }
}
