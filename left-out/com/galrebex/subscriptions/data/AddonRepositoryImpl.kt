/*
 * Loads add-ons for a market, vehicle and mileage from the subscription data source and publishes
 * them through a state flow that starts as an empty list.
 */
package com.galrebex.subscriptions.data

import Tt.SubscriptionDataSource
import cu.Addon
import du.AddonRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.emptyList

class AddonRepositoryImpl(private val subscriptionDataSource: SubscriptionDataSource) :
    AddonRepository {
    override val addonsFlow: MutableStateFlow<List<Addon>> = MutableStateFlow(emptyList())


    override suspend fun loadAddons(
        market: String,
        vin: String,
        currentMileage: Int
    ): Result<Unit> {
        // runCatching turns any thrown failure into a failed Result and leaves the flow's previous
        // list in place.
        return runCatching {
            addonsFlow.value = subscriptionDataSource.loadAddons(market, vin, currentMileage)
        }
    }
}
