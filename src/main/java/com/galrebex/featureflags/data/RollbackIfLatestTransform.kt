package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState

internal class RollbackIfLatestTransform(
    private val previousState: FeatureFlagsCacheState,
) : suspend (FeatureFlagsCacheState) -> FeatureFlagsCacheState {
    override suspend fun invoke(state: FeatureFlagsCacheState): FeatureFlagsCacheState {
        // Only a state still equal to previousState rolls back one layer; a newer state stays.
        return if (state == previousState) previousState.normalize() else state
    }
}
