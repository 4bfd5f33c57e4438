/*
 * Adapts a cache-state flow into a flag-list flow; every collect subscribes to the source with a
 * fresh FeaturesFlagsCollector that maps each state to stored flags.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeaturesFlagsFlow(
    private val flow: Flow<FeatureFlagsCacheState>,
    private val impl: FeatureFlagsRepositoryImpl
): Flow<List<FeatureFlagDto>> {
    override suspend fun collect(collector: FlowCollector<List<FeatureFlagDto>>) {
        flow.collect(FeaturesFlagsCollector(collector, impl))
    }
}
