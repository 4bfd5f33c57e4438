/*
 * Maps each list emitted upstream to whether any entry's id equals flagId. It emits exactly one
 * Boolean per upstream list through an anonymous collector.
 */
package com.galrebex.featureflags.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagSupportedCloudFlow(
    private val upstream: Flow<List<FeatureFlagDto>>,
    private val flagId: String,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<List<FeatureFlagDto>> {
            override suspend fun emit(value: List<FeatureFlagDto>) {
                collector.emit(value.any { it.id == flagId })
            }
        })
    }
}
