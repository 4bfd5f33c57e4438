/*
 * Converts each privorio update into a UI status via PrivorioUiMapper.toUiStatus, one status per
 * update; the mapping runs only for a non-null privorio.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.ui.components.PrivorioUiStatus
import kotlinx.coroutines.flow.FlowCollector
import com.galrebex.privorio.ui.mapper.PrivorioUiMapper
import app.privorio.Privorio

class UiStatusCollector(private val collector: FlowCollector<PrivorioUiStatus?>) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // A null privorio gives a null status.
        collector.emit(value?.let(PrivorioUiMapper::toUiStatus))
    }
}
