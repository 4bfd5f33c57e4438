/*
 * Adapts an untyped upstream flow into a Boolean flow by collecting it through
 * SpecialInlinedMap11Collector, giving one result per element.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap11(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SpecialInlinedMap11Collector(collector))
    }
}
