package com.galrebex.featureflags.domain

internal class UpdateMockFeatureFlagReference(
    private val repository: MockFeatureFlagsRepository
) : suspend (String, Boolean) -> Unit {

    /**
     * Passes both arguments unchanged and in order to updateMockFeatureFlag.
     */
    override suspend fun invoke(p1: String, p2: Boolean) {
        repository.updateMockFeatureFlag(p1, p2)
    }
}
