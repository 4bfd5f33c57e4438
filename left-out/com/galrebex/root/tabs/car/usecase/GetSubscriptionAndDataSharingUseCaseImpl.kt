/*
 * Builds and caches, per Vin, a flow pairing a one-time subscription status lookup with live
 * data-sharing updates. Each data-sharing state emitted yields a new combined state, while the
 * subscription part stays fixed from the first lookup.
 */
package com.galrebex.root.tabs.car.usecase

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import subscription.VocSubscriptionRepository

class GetSubscriptionAndDataSharingUseCaseImpl(
    private val vocSubscriptionRepository: VocSubscriptionRepository,
    private val dataSharing: (vin: String) -> StateFlow<DataSharingState>,
) : GetSubscriptionAndDataSharingUseCase {
    /**
     * Entries are never removed, so a Vin's cached flow and its captured status last for this
     * object's lifetime.
     */
    private val flowsByVin = ConcurrentHashMap<Vin, Flow<SubscriptionAndDataSharingState>>()

    override suspend fun invoke(vin: Vin): Flow<SubscriptionAndDataSharingState> {
        val cachedFlow = flowsByVin[vin]
        if (cachedFlow != null) {
            return cachedFlow
        } else {
            // Fetched once, before the flow is built, so later emissions never reflect a changed
            // status.
            val subscriptionStatus = vocSubscriptionRepository.getSubscriptionStatus(vin.value)
            val sharingState = dataSharing.invoke(vin.value)

            val combinedFlow =
                flow {
                    // A failed lookup counts as expired: a failure result gives
                    // subscriptionsExpired = true for every emission.
                    sharingState.collect { latestDataSharingState ->
                        val subscriptionsExpired =
                            subscriptionStatus.isFailure ||
                                subscriptionStatus.getOrNull() is VocSubscriptionStatus.Expired

                        emit(
                            SubscriptionAndDataSharingState(
                                subscriptionsExpired = subscriptionsExpired,
                                dataSharingEnabled = latestDataSharingState.isEnabled(),
                            ),
                        )
                    }
                }

            // If a concurrent call cached a flow for this Vin first, that flow is returned and
            // this one is dropped.
            return flowsByVin.putIfAbsent(vin, combinedFlow) ?: combinedFlow
        }
    }
}
