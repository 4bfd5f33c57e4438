/*
 * Adapts an Int? collector to privorio updates: each emission is forwarded as its chargePercent
 * result, one value per update.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import statusmapping.chargePercent
import app.privorio.Privorio

class ChargePercentCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // A null privorio gives null, not zero.
        collector.emit(value?.chargePercent())
    }
}
