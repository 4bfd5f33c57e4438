/*
 * For each flag list, decodes the matching flag's custom JSON into T and emits the outcome as a
 * Result.
 */
package com.galrebex.featureflags.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class ConfigurationChangedCollector<T>(
    private val collector: FlowCollector<Result<T?>>,
    private val impl: FeatureFlagsRepositoryImpl,
    private val id: String,
    private val serializer: DeserializationStrategy<T>
): FlowCollector<List<FeatureFlagDto>> {
    override suspend fun emit(value: List<FeatureFlagDto>) {
        // Decode errors become a failed Result instead of ending the flow; no matching flag, or
        // one with no custom value, gives a successful null.
        val result = runCatching {
            val config = value.find { id == it.id }?.custom
            config?.let {
                Json.decodeFromJsonElement(serializer, it)
            }
        }

        collector.emit(result)
    }
}
