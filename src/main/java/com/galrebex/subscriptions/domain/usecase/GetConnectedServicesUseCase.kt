/*
 * Passes a VIN straight to the subscription API to load its connected-services subscription, and
 * returns the API's Result unchanged.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import com.galrebex.subscriptions.domain.entity.VocSubscription

class GetConnectedServicesUseCase(
    private val subscriptionRepository: SubscriptionApi,
) {

    /**
     * Fetches the connected services for the specified vin
     */
    suspend fun getConnectedServices(vin: String): Result<VocSubscription> {
        return subscriptionRepository.loadVocSubscriptions(vin)
    }
}
