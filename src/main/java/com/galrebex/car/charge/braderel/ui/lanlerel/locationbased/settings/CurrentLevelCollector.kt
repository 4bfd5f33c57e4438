/*
 * Passes only the currentLevel of each received setting on to the wrapped float collector, in
 * arrival order.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import chargelevel.LanleRelSetting
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentLevelCollector(private val downstream: FlowCollector<Float>) :
    FlowCollector<LanleRelSetting> {
    override suspend fun emit(value: LanleRelSetting) {
        downstream.emit(value.currentLevel)
    }
}
