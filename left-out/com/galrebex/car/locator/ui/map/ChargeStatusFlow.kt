/*
 * Wraps a ChargeStatus flow so that each collection collects the source again and converts every
 * value to a ViewChargeStatus through the mapper.
 */
package com.galrebex.car.locator.ui.map

import app.evterel.ChargeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargeStatusFlow(
    private val source: Flow<ChargeStatus>,
    private val mapper: CarLocatorViewDataMapper
) : Flow<ViewChargeStatus> {
    override suspend fun collect(collector: FlowCollector<ViewChargeStatus>) {
        source.collect(ChargeStatusMapCollector(collector, mapper))
    }
}
