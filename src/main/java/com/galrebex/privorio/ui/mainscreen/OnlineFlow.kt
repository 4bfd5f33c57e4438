package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

/**
 * Cold flow: each collection maps every privorio update to an online flag.
 */
class OnlineFlow(private val privorio: Flow<Privorio?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        privorio.collect(OnlineCollector(collector))
    }
}
