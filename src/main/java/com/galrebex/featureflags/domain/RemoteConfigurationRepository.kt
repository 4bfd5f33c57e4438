/*
 * Contract for loading remote configurations scoped to the build, a user or a car, forgetting them
 * per vehicle or all at once, restoring them from a cache, and querying or observing their
 * presence by id.
 */
package com.galrebex.featureflags.domain

import featureflags.rules.CarParams as CarRuleParams
import featureflags.rules.UserRuleParams
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.DeserializationStrategy

interface RemoteConfigurationRepository {

    fun hasConfiguration(id: String): Boolean

    fun observeConfiguration(id: String): Flow<Boolean>

    suspend fun loadBuildRemoteConfigurations(): Result<Unit>

    suspend fun loadUserRemoteConfigurations(userParams: UserRuleParams): Result<Unit>

    suspend fun loadCarRemoteConfigurations(
        userParams: UserRuleParams,
        carParams: CarRuleParams
    ): Result<Unit>

    fun forgetCarRemoteConfigurations(vin: String): Result<Unit>

    fun forgetAllCarsAndUserRemoteConfigurations(): Result<Unit>

    suspend fun restoreFromCache()

    /**
     * Decodes a cached entry with the given kotlinx.serialization strategy, and the result is
     * typed by that deserializer.
     */
    fun <T : Any> getCachedConfiguration(id: String, deserializer: DeserializationStrategy<T>): Result<T>

    /**
     * Empty companion object that gives extension factory functions a receiver, as
     * QueryParamsFactory.Companion.create does.
     */
    companion object
}
