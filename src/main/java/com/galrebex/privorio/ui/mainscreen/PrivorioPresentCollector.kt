/*
 * Reduces each delay update to a flag: true when a delay is set, false when null.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Delay

class PrivorioPresentCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Delay?> {
    override suspend fun emit(value: Delay?) {
        collector.emit(value != null)
    }
}
