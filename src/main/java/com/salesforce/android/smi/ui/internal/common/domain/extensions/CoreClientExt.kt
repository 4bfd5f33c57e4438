/*
 * Exposes CoreClient calls to the UI as flows. The remote-configuration and business-hours flows
 * are cold, so each collection calls the client again. The network-indicator flow comes from a
 * NetworkIndicatorManager fed by the client's connectivity status.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal val CoreClient.remoteConfiguration: Flow<Result<RemoteConfiguration>> get() = flow {
    // Loading is emitted before the suspending fetch, so collectors can show progress first.
    emit(Result.Loading)
    emit(retrieveRemoteConfiguration())
}

internal fun CoreClient.isWithinBusinessHours(openedTimestamp: Long): Flow<Boolean> {
    return flow {
        val b = retrieveBusinessHours().data
        // A missing result counts as within business hours.
        emit(b?.isWithinBusinessHours(openedTimestamp) ?: true)
    }
}

internal fun CoreClient.networkIndicatorState(scope: CoroutineScope): Flow<NetworkIndicatorManager.NetworkIndicatorState> {
    // Each call builds a separate manager bound to the given scope.
    val manager = NetworkIndicatorManager(scope, networkConnectivityStatusFlow)
    return manager.flow
}
