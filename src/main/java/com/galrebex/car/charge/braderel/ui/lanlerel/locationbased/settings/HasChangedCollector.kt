/*
 * Emits whether each received setting differs from the mapper's lastSetting as it stands at that
 * moment.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import chargelevel.LanleRelSetting
import kotlinx.coroutines.flow.FlowCollector

internal class HasChangedCollector(
    private val downstream: FlowCollector<Boolean>,
    private val mapper: LanleRelSettingsViewDataMapper,
) :
    FlowCollector<LanleRelSetting> {
    override suspend fun emit(value: LanleRelSetting) {
        // While lastSetting is null, every setting counts as changed.
        downstream.emit(value != mapper.lastSetting)
    }
}
