/*
 * Maps any cache state to BuildFeatureFlagsCached, which FeaturesFlagsCollector reads from the
 * build flags data store.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState

internal class ForgetUserFeatureFlagsStateTransform {
    suspend operator fun invoke(
        value: FeatureFlagsCacheState
    ): FeatureFlagsCacheState = FeatureFlagsCacheState.BuildFeatureFlagsCached
}
