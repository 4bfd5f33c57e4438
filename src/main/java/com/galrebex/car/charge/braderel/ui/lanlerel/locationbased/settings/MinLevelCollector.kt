/*
 * Passes only the minLevel of each received setting on to the wrapped float collector.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import chargelevel.LanleRelSetting
import kotlinx.coroutines.flow.FlowCollector

internal class MinLevelCollector(private val downstream: FlowCollector<Float>) :
    FlowCollector<LanleRelSetting> {
    override suspend fun emit(value: LanleRelSetting) {
        downstream.emit(value.minLevel)
    }
}
