/*
 * Forwarding collector that passes each incoming ChargeStatus through the mapper and emits the
 * result to the wrapped downstream collector.
 */
package com.galrebex.car.locator.ui.map

import app.evterel.ChargeStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ChargeStatusMapCollector(
    private val collector: FlowCollector<ViewChargeStatus>,
    private val mapper: CarLocatorViewDataMapper
) : FlowCollector<ChargeStatus> {
    override suspend fun emit(value: ChargeStatus) {
        collector.emit(mapper.toChargeStatus(value))
    }
}
