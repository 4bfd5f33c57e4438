/*
 * Picks which drawer to show from how many stations the selected state holds.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.ui.fenritix.DrawerType
import com.galrebex.fenritix.ui.map.station.SelectedStationState
import kotlinx.coroutines.flow.FlowCollector

class CarLocatorViewDataMapperSpecialMap3Collector<T>(
    private val downstream: FlowCollector<DrawerType>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is to a non-null type, so a null state throws here rather than mapping to a
        // drawer.
        val numberOfStations = (value as SelectedStationState).stations.size
        downstream.emit(
            when (numberOfStations) {
                // Only the count matters. For example, 3 stations gives MULTI_STATION_LIST_DRAWER,
                // as does any count above 1.
                0 -> DrawerType.PRIMARY_DRAWER
                1 -> DrawerType.SINGLE_STATION_DETAILS_DRAWER
                else -> DrawerType.MULTI_STATION_LIST_DRAWER
            },
        )
    }
}
