/*
 * Supplies a vehicle's VOC subscription by forwarding the VIN to the service client.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain

import se.evtanor.vcc.services.SubscriptionServiceClient
import vocsubscription.VOCSubscription

class VOCSubscriptionRepositoryImpl(private val vocSubscriptionDataSource: SubscriptionServiceClient) :
    SubscriptionDetails {

    override suspend fun getVOCSubscription(vin: String): Result<VOCSubscription> {
        // Returns the client's Result unchanged, with nothing cached.
        return vocSubscriptionDataSource.getVOCSubscription(vin)
    }
}
