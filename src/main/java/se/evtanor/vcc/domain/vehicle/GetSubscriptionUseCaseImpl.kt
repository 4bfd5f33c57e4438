/*
 * Fetches the subscription for a VIN by delegating to the SubscriptionDetails instance held as
 * vocSubscriptionRepository and returns its Result unchanged.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionDetails
import subscription.Subscription

class GetSubscriptionUseCaseImpl(
   private val vocSubscriptionRepository: SubscriptionDetails
) : GetSubscriptionUseCase {
   override suspend fun invoke(vin: String): Result<Subscription> {
      return vocSubscriptionRepository.getSubscription(vin)
   }
}
