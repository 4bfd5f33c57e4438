/*
 * For each flag list, emits the custom value of the flag with this id as JSON text, or null when
 * absent.
 */
package com.galrebex.featureflags.data

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagConfigCollector(
    private val collector: FlowCollector<String?>,
    private val id: String
): FlowCollector<List<FeatureFlagDto>> {
    override suspend fun emit(value: List<FeatureFlagDto>) {
        val config = value.find { id == it.id }?.custom?.toString()
        collector.emit(config)
    }
}
