/*
 * Collects the privorio flow through a new ChargingActiveCollector on each collection, giving one
 * pending-request flag per update.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

class ChargingActiveFlow(private val privorio: Flow<Privorio?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        privorio.collect(ChargingActiveCollector(collector))
    }
}
