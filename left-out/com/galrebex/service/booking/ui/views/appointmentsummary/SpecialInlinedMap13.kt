/*
 * Adapts an untyped upstream flow into a String flow by collecting it through a new
 * SpecialInlinedMap13Collector on each collect.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap13(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SpecialInlinedMap13Collector(collector))
    }
}
