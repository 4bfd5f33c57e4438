/*
 * Combines a vehicle's VOC subscription status with its data-sharing state into a flow of
 * SubscriptionAndDataSharing, cached per VIN. The subscription is looked up only when a VIN has no
 * cached flow, so later calls keep that first expiry flag while the sharing flag follows the state
 * flow.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import datasharing.state.SubscriptionAndDataSharing
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetSubscriptionAndDataSharingUseCaseImpl(
    private val getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
    private val dataSharing: (rida: String) -> StateFlow<DataSharingState?>,
) : GetDataSharingStateUseCase {

    private val flowsByVin = ConcurrentHashMap<Vin, Flow<SubscriptionAndDataSharing>>()

    override suspend operator fun invoke(vin: Vin): Flow<SubscriptionAndDataSharing> {
        // Fast path for cached VINs. Two concurrent first calls can both miss here, which
        // putIfAbsent below resolves.
        flowsByVin[vin]?.let {
            return it
        }

        // A failed status lookup counts as expired.
        val isVocSubscriptionExpired = getLinkedVocSubscriptionStatusUseCase(vin = vin.value)
            .getOrNull().let {
                // Only Valid yields false, so NotExist also counts as expired.
                when (it) {
                    null, VocSubscriptionStatus.NotExist -> true
                    is VocSubscriptionStatus.Expired -> true
                    is VocSubscriptionStatus.Valid -> false
                }
            }

        // Null states are dropped, and sharing counts as enabled whenever readOnly is false.
        val subscriptionAndDataSharingFlow = dataSharing(vin.value)
            .filterNotNull()
            .map { dataSharingState ->
                SubscriptionAndDataSharing(
                    isSubscriptionExpired = isVocSubscriptionExpired,
                    isDataSharingEnabled = !dataSharingState.readOnly,
                )
            }

        // If another call stored a flow first, that flow is returned and this one is discarded.
        return flowsByVin.putIfAbsent(vin, subscriptionAndDataSharingFlow)
            ?: subscriptionAndDataSharingFlow
    }
}
