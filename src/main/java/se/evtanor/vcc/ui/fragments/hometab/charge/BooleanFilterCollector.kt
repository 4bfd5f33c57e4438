/*
 * Forwards to the wrapped collector only values that are true; false is dropped, and a value that
 * is not a Boolean fails the cast.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector<T>(private val collector: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
