package com.galrebex.featureflags.domain

/**
 * Local overrides of feature flags and their configs, kept on the device for development builds.
 */
interface MockFeatureFlagsRepository {
    suspend fun updateMockFeatureFlag(id: String, isEnabled: Boolean)

    suspend fun updateMockFeatureFlagsConfig(id: String, config: String)

    suspend fun clearMockFeatureFlags()
}
