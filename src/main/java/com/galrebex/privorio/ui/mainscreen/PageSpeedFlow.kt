package com.galrebex.privorio.ui.mainscreen

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

/**
 * Cold flow: each collection maps privorio power to localized charging-speed text.
 */
class PageSpeedFlow(
    private val privorio: Flow<Privorio?>,
    private val mapper: PrivorioMainViewDataMapper
) : Flow<TextData> {

    override suspend fun collect(collector: FlowCollector<TextData>) {
        privorio.collect(PageSpeedCollector(collector, mapper))
    }
}
