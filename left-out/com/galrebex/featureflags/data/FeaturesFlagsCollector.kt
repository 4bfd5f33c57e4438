/*
 * Turns each cache state into the flag list of its matching data store, taking one snapshot with
 * first() and emitting it downstream.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class FeaturesFlagsCollector(
    private val collector: FlowCollector<List<FeatureFlagDto>>,
    private val impl: FeatureFlagsRepositoryImpl
) : FlowCollector<FeatureFlagsCacheState> {
    override suspend fun emit(value: FeatureFlagsCacheState) {
        val dataStores: List<FeatureFlagDto> = when (value) {
            // Empty reads no data store.
            FeatureFlagsCacheState.Empty -> emptyList()
            FeatureFlagsCacheState.BuildFeatureFlagsCached -> impl.buildFeatureFlagsDataStore().data.first()
            FeatureFlagsCacheState.UserFeatureFlagsCached -> impl.userFeatureFlagsDataStore().data.first()
            is FeatureFlagsCacheState.CarFeatureFlagsCached -> impl.carDataStores().getOrPut(value.vin) {
                impl.carDataStoreFactory(value.vin)
            }.data.first()
        }

        collector.emit(dataStores)
    }
}
