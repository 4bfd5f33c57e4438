package com.galrebex.featureflags.domain

import kotlinx.serialization.DeserializationStrategy
import org.koin.core.scope.Scope

/**
 * The remote configuration of one feature, decoded with its model. Each fetch reads the feature
 * flag configuration anew; it can also be passed where a suspend source of the model is taken.
 */
class RemoteConfiguration<T>(
    private val load: suspend () -> Result<T?>,
) : suspend () -> Result<T?> {

    suspend fun fetch(): Result<T?> = load()

    override suspend fun invoke(): Result<T?> = fetch()
}

/**
 * The configuration stored under [id] in the feature flag list, decoded with [deserializer].
 */
fun <T> Scope.remoteConfiguration(id: String, deserializer: DeserializationStrategy<T>): RemoteConfiguration<T> =
    RemoteConfiguration { getFeatureFlagConfigurationForId(id, deserializer) }
