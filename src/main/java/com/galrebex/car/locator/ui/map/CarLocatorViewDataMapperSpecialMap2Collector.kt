/*
 * Passes each upstream value on unchanged after casting it to Boolean, so null or non-Boolean
 * values throw here.
 */
package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.flow.FlowCollector

class CarLocatorViewDataMapperSpecialMap2Collector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value as Boolean)
    }
}
