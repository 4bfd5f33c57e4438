/*
 * FlowCollector whose emit ignores every value, so collecting into it only drains a flow.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

class EmptyFlow<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
