/*
 * Exposes a VOC subscription lookup that forwards the VIN to the service client.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain

import se.evtanor.vcc.services.SubscriptionServiceClient
import vocsubscription.VOCSubscription

class VOCSubscriptionRepositoryMvpvmImpl(private val vocSubscriptionDataSource: SubscriptionServiceClient) :
    SubscriptionAction {

    /**
     * Returns the client's Result unchanged, with nothing cached.
     */
    suspend fun getVOCSubscription(vin: String): Result<VOCSubscription> {
        return vocSubscriptionDataSource.getVOCSubscription(vin)
    }
}
