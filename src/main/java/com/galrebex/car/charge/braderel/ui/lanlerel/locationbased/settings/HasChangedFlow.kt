/*
 * Turns a settings flow into change flags; every collection builds a new HasChangedCollector over
 * the same mapper, so comparisons follow its current lastSetting.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import chargelevel.LanleRelSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasChangedFlow(
    private val upstream: Flow<LanleRelSetting>,
    private val mapper: LanleRelSettingsViewDataMapper,
) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(HasChangedCollector(downstream, mapper))
    }
}
