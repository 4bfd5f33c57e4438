/*
 * Adapts an untyped upstream flow into a String flow by collecting it through a new
 * SpecialInlinedMap14Collector on each collect.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap14(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SpecialInlinedMap14Collector(collector))
    }
}
