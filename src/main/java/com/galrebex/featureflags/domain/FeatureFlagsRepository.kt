/*
 * Declares the contract for loading, forgetting and watching feature flags and their
 * configurations at build, user and car level. Load and forget calls report their outcome as a
 * Result<Unit>. The one-shot checks read the first value of the matching flow, so implementers
 * need supply only the flows.
 */
package com.galrebex.featureflags.domain

import featureflags.rules.CarParams as CarRuleParams
import featureflags.rules.UserRuleParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.DeserializationStrategy

interface FeatureFlagsRepository {

    /**
     * Suspends until the flow emits; if it completes empty, first() throws NoSuchElementException.
     */
    suspend fun supportsFeatureFlag(featureFlag: String) = onFeatureFlagSupported(featureFlag).first()

    suspend fun onFeatureFlagSupported(featureFlag: String): Flow<Boolean>

    suspend fun getFeatureFlagConfig(featureFlagId: String): Flow<String>

    suspend fun loadBuildFeatureFlags(): Result<Unit>

    suspend fun loadUserFeatureFlags(userParams: UserRuleParams): Result<Unit>

    suspend fun loadCarFeatureFlags(userParams: UserRuleParams, carParams: CarRuleParams): Result<Unit>

    suspend fun forgetUserFeatureFlags(): Result<Unit>

    suspend fun forgetCarFeatureFlags(vin: String): Result<Unit>

    suspend fun forgetAllCarsFeatureFlags(): Result<Unit>

    suspend fun <T> getFeatureFlagConfiguration(
        featureFlag: String,
        deserializer: DeserializationStrategy<T>
    ): Result<T> = onFeatureFlagConfiguration(featureFlag, deserializer).first()

    suspend fun <T> onFeatureFlagConfiguration(
        featureFlag: String,
        deserializer: DeserializationStrategy<T>
    ): Flow<Result<T>>

    companion object
}
