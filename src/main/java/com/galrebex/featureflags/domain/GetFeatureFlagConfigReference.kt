/*
 * Exposes the repository's config flow as a suspend function value taking a feature flag id.
 */
package com.galrebex.featureflags.domain

import kotlinx.coroutines.flow.Flow

internal class GetFeatureFlagConfigReference(
    private val repository: FeatureFlagsRepository
) : suspend (String) -> Flow<String> {

    override suspend fun invoke(featureFlagId: String): Flow<String> =
        repository.getFeatureFlagConfig(featureFlagId)
}
