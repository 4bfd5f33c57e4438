package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.ui.components.PrivorioUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

/**
 * Cold flow: each collection maps every privorio update to its UI status.
 */
class UiStatusFlow(private val privorio: Flow<Privorio?>) : Flow<PrivorioUiStatus?> {

    override suspend fun collect(collector: FlowCollector<PrivorioUiStatus?>) {
        privorio.collect(UiStatusCollector(collector))
    }
}
