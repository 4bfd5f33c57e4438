/*
 * A FlowCollector whose emit ignores each value and returns Unit immediately.
 */
package com.galrebex.educational.component.data.datasource

import kotlinx.coroutines.flow.FlowCollector

internal class DataFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) = Unit
}
