/*
 * Provides a FlowCollector whose emit discards every value it receives.
 */
package com.galrebex.featureflags.data.mock

import kotlinx.coroutines.flow.FlowCollector

internal class MockRemoteConfigFlow<T : Any> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
