package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * This handles showing the connectivity status to the user. It decides "displays" and when they
 * are appropriate to show and when they should be hidden.
 */
internal class NetworkIndicatorManager(
    private val scope: CoroutineScope,
    flow: Flow<NetworkConnectivityStatus>
) {

    private var timeoutJob: Job? = null
    /**
     * No replay, so a None emitted while nothing collects [flow] is lost.
     */
    private val timeoutFlow = MutableSharedFlow<NetworkIndicatorState>()

    // Leading Connected statuses are skipped so no indicator is shown while already online
    val flow = merge(flow.dropWhile { it == NetworkConnectivityStatus.Connected }.map {
        when (it) {
            NetworkConnectivityStatus.Offline -> {
                // Hide the indicator and kill the timeout job
                cancelTimeout()
                NetworkIndicatorState.Disconnected
            }
            NetworkConnectivityStatus.Connected -> {
                // A Connected indicator is shown only briefly; the timeout replaces it with None
                // after three seconds.
                startTimeout()
                NetworkIndicatorState.Connected
            }
            NetworkConnectivityStatus.Unknown -> {
                // Unknown leaves any pending timeout running, so a None can still follow.
                NetworkIndicatorState.None
            }
        }
    }, timeoutFlow)

    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    private fun startTimeout() {
        // Cancelling first makes repeated Connected statuses restart the three-second window
        // rather than queue several None emissions.
        cancelTimeout()
        timeoutJob = scope.launch {
            delay(3000L)
            timeoutFlow.emit(NetworkIndicatorState.None)
        }
    }

    enum class NetworkIndicatorState {
        None,
        Connected,
        Disconnected,
    }
}
