/*
 * Exposes the mock repository's clear call as an argument-free suspend function value.
 */
package com.galrebex.featureflags.domain

internal class ClearMockFeatureFlagsReference(
    private val repository: MockFeatureFlagsRepository
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.clearMockFeatureFlags()
    }
}
