/*
 * Flow collector whose emit ignores every value it receives.
 */
package com.galrebex.markets.data.repository

import kotlinx.coroutines.flow.FlowCollector

class RepositoryFlowB<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
