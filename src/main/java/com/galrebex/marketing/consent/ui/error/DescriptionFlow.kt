/*
 * Turns a flow of string resource ids into a flow of text by resolving each id through the
 * mapper's context as it is emitted.
 */
package com.galrebex.marketing.consent.ui.error

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DescriptionFlow(
    private val flow: Flow<Int>,
    private val mapper: MarketingConsentErrorViewDataMapper,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(Collector(collector, mapper))
    }

    private class Collector(
        private val delegate: FlowCollector<String>,
        private val mapper: MarketingConsentErrorViewDataMapper,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // An id with no matching resource makes getString throw, which ends the collection.
            delegate.emit(mapper.context.getString(value))
        }
    }
}
