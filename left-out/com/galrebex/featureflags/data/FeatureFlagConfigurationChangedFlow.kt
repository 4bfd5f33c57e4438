/*
 * A custom cold Flow: each collect starts a fresh collection of the upstream Unit flow. That
 * collection is routed through a ConfigurationChangedMapCollector, which wraps the downstream
 * collector with the repository, flag id and deserializer.
 */
package com.galrebex.featureflags.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.DeserializationStrategy

class FeatureFlagConfigurationChangedFlow<out T>(
    private val upstream: Flow<Unit>,
    private val repository: FeatureFlagsRepositoryImpl,
    private val flagId: String,
    private val serializer: DeserializationStrategy<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            ConfigurationChangedMapCollector(
                collector,
                repository,
                flagId,
                serializer,
            ),
        )
    }
}
