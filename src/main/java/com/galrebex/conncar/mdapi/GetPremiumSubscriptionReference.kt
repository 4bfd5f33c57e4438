/*
 * Turns the service's getPremiumSubscription into a suspend function value; invoke suspends until
 * the service returns its single response.
 */
package com.galrebex.conncar.mdapi

internal class GetPremiumSubscriptionReference(
  private val service: VocSubscriptionsCoroutineImplBase
) : suspend (GetPremiumSubscriptionRequest) -> GetPremiumSubscriptionResponse
    {
  override suspend fun invoke(request: GetPremiumSubscriptionRequest):
      GetPremiumSubscriptionResponse = service.getPremiumSubscription(request)
}
