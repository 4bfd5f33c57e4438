/*
 * Being a fun interface, it can be implemented by a lambda. The companion's create wires in the
 * implementation backed by a SubscriptionStatusApi.
 */
package se.evtanor.vcc.domain.vehicle

import app.subscriptions.SubscriptionStatusApi
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

/**
 * The subscription status of the vehicle with the given VIN.
 */
fun interface GetVocSubscriptionStatusUseCase {
    suspend operator fun invoke(vin: String): Result<VocSubscriptionStatus>

    companion object {
        fun create(vocSubscriptionRepository: SubscriptionStatusApi): GetVocSubscriptionStatusUseCase =
            GetVocSubscriptionStatusUseCaseImpl(vocSubscriptionRepository)
    }
}
