/*
 * A FlowCollector whose emit ignores each value and returns at once.
 */
package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) = Unit
}
