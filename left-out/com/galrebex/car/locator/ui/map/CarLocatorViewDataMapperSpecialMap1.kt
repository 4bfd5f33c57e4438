/*
 * Turns a flow of PnCStatus into a flow of PnCCardState by wrapping the downstream collector in
 * the matching collector, which maps each status.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uimodel.PnCCardState

class CarLocatorViewDataMapperSpecialMap1(
    private val upstream: Flow<PnCStatus>,
) : Flow<PnCCardState> {
    /**
     * Each collect call starts a new upstream collection through a fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<PnCCardState>) {
        upstream.collect(
            CarLocatorViewDataMapperSpecialMap1Collector(
                collector
            )
        )
    }
}
