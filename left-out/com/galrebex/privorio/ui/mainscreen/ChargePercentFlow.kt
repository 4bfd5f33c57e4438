package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

/**
 * Cold flow: each collection maps every privorio update to its charge percent.
 */
class ChargePercentFlow(private val privorio: Flow<Privorio?>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        privorio.collect(ChargePercentCollector(collector))
    }
}
