/*
 * Forwards a VIN and a services string to the repository's fetchNaSubscriptions and returns its
 * Result unchanged, adding no logic of its own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.NaSubscriptionRepository

class LoadNaSubscriptionsUseCaseImpl(
    private val naSubscriptionRepository: NaSubscriptionRepository
) : LoadNaSubscriptionsUseCase {

    override suspend operator fun invoke(vin: String, services: String): Result<Unit> {
        return naSubscriptionRepository.fetchNaSubscriptions(vin, services)
    }

}
