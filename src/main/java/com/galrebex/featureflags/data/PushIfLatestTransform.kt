/*
 * A suspend transform that ignores the state it is given and always returns the newState it was
 * built with.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState

internal class PushIfLatestTransform(
    private val newState: FeatureFlagsCacheState,
) : suspend (FeatureFlagsCacheState) -> FeatureFlagsCacheState {
    override suspend fun invoke(state: FeatureFlagsCacheState): FeatureFlagsCacheState =
        this.newState
}
