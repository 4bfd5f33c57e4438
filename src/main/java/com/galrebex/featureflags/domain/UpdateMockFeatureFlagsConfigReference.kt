/*
 * Suspend function value that hands an id and config string to the mock repository.
 */
package com.galrebex.featureflags.domain

internal class UpdateMockFeatureFlagsConfigReference(
    private val repository: MockFeatureFlagsRepository
) : suspend (String, String) -> Unit {

    override suspend fun invoke(id: String, config: String) {
        repository.updateMockFeatureFlagsConfig(id, config)
    }
}
