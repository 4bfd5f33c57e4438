/*
 * Turns a flag-list flow into a flow of one flag's config string, with a new
 * FeatureFlagConfigCollector for each collect.
 */
package com.galrebex.featureflags.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagConfigFlow(
    private val flow: Flow<List<FeatureFlagDto>>,
    private val id: String
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(FeatureFlagConfigCollector(collector, id))
    }
}
