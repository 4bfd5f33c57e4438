/*
 * Projects a settings flow onto its maxLevel values; each collection wraps the downstream
 * collector in a new MaxLevelCollector.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import chargelevel.LanleRelSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MaxLevelFlow(private val upstream: Flow<LanleRelSetting>) :
    Flow<Float> {
    override suspend fun collect(downstream: FlowCollector<Float>) {
        upstream.collect(MaxLevelCollector(downstream))
    }
}
