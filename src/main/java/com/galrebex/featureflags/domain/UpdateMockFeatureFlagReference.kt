/*
 * Suspend function value that hands an id and enabled state to the mock repository.
 */
package com.galrebex.featureflags.domain

internal class UpdateMockFeatureFlagReference(
    private val repository: MockFeatureFlagsRepository
) : suspend (String, Boolean) -> Unit {

    override suspend fun invoke(id: String, isEnabled: Boolean) {
        repository.updateMockFeatureFlag(id, isEnabled)
    }
}
