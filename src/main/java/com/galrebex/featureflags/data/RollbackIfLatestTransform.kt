package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState

internal class RollbackIfLatestTransform(
    private val previousState: FeatureFlagsCacheState,
) : suspend (FeatureFlagsCacheState) -> FeatureFlagsCacheState {
    override suspend fun invoke(state: FeatureFlagsCacheState): FeatureFlagsCacheState {
        // The current state is ignored; the result is previousState passed through normalize().
        return previousState.normalize()
    }
}
