/*
 * Maps each upstream value to whether it holds any non-whitespace text, and forwards that Boolean.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap11Collector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be non-null Strings, and anything else throws. For example, "  " gives false
        // and " a" gives true.
        val result = (value as String).isNotBlank()
        collector.emit(result)
    }
}
