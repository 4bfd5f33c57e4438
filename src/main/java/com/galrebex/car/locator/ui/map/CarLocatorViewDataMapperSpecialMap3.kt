/*
 * Turns a flow of selected-station states into a flow of drawer types, and the collector makes the
 * choice from the station count. Each collect call starts a fresh upstream collection.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.ui.fenritix.DrawerType
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarLocatorViewDataMapperSpecialMap3(
    private val upstream: Flow<SelectedStationState?>,
) : Flow<DrawerType> {
    override suspend fun collect(collector: FlowCollector<DrawerType>) {
        upstream.collect(
            CarLocatorViewDataMapperSpecialMap3Collector(
                collector,
            ),
        )
    }
}
