package com.galrebex.car.cloud.grpc

import com.galrebex.app.lifecycle.domain.usecases.GetAppLifecycleStateObservableUseCase
import com.galrebex.logging.domain.Categories
import com.galrebex.observability.traces.domain.span.Span
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import logging.Logger
import telemetry.Observability

/**
 * Observes gRPC ManagedChannel connectivity state changes and app lifecycle,
 * managing spans for foreground channel waits.
 *
 * A span is started while the app is in foreground and the channel is not READY.
 * It is ended when the channel reaches READY, and marked as failed if the
 * channel shuts down first.
 *
 * Constructor parameters:
 * - observability: Observability for span creation and tracking
 * - getAppLifecycleStateObservableUseCase: Provides app foreground/background state monitoring
 * - coroutineScope: Scope for running the state collection flow
 *
 * Spans are ended when the channel reaches READY state.
 */
public class GrpcChannelMonitor(
  private val observability: Observability,
  private val getAppLifecycleStateObservableUseCase: GetAppLifecycleStateObservableUseCase,
  private val coroutineScope: CoroutineScope,
) {
  /**
   * Holds at most one open span; set when a foreground wait begins and cleared once it ends as
   * ready or failed, so repeated non-READY states never open a second span.
   */
  private var waitSpan: Span? = null

  /**
   * Converts a gRPC ManagedChannel's connectivity state changes into a Flow
   * by leveraging the channel's notifyWhenStateChanged callback.
   *
   * Implementation:
   * 1. Emits the initial connectivity state immediately
   * 2. Registers a state change listener via notifyWhenStateChanged
   * 3. When the callback fires, gets the updated state and emits it if it changed
   * 4. Re-registers the listener and repeats
   */
  private fun ManagedChannel.connectivityStates(): Flow<ConnectivityState> = channelFlow {
    // Passing false makes observing passive: reading the state never itself prompts an IDLE
    // channel to start connecting.
    var current = getState(/* requestConnection = */ false)
    // conflate() makes this buffer conflated, so trySend never fails; a slow collector skips
    // intermediate states but always gets the newest one.
    trySend(current)

    while (!isShutdown && isActive) {
      // Suspends until the state moves away from current; gRPC fires the callback at once if it
      // already differs, so no change is missed between reads.
      suspendCancellableCoroutine<Unit> { continuation ->
        notifyWhenStateChanged(current, ConnectivityResumeRunnable(continuation))
      }

      val newState = getState(false)
      // Only distinct states are emitted, so the collector never sees the same state twice in a
      // row.
      if (newState != current) {
        trySend(newState)
        current = newState
      }

      // Stop emitting if the channel is shutdown
      if (newState == ConnectivityState.SHUTDOWN) {
        // SHUTDOWN is terminal, so no further callback could ever resume the loop.
        break
      }
    }
  }.conflate()

  private fun AppLifecycleState.isInForeground(): Boolean = this == AppLifecycleState.Foreground

  /**
   * Manages span lifecycle based on connectivity state changes.
   *
   * When channel is not READY:
   * - If in foreground and no span exists, starts a new span
   *
   * When channel reaches READY:
   * - If span exists, ends the span and clears it
   *
   * When channel is SHUTDOWN:
   * - If span exists, ends it as failed and clears it
   *
   * @param stubName The channel's logical name
   * @param lifecycleState The current app lifecycle state
   * @param state The current channel connectivity state
   */
  private fun trackChannelState(
    stubName: String,
    lifecycleState: AppLifecycleState,
    state: ConnectivityState,
  ) {
    val isInForeground = lifecycleState.isInForeground()

    // Start span if channel is not ready, we don't have a span yet, and app is in foreground
    if (isInForeground && waitSpan == null && state != ConnectivityState.READY &&
      state != ConnectivityState.SHUTDOWN
    ) {
      waitSpan = observability.startSpan("gRPC Channel Wait For Ready")
        .apply {
          setAttribute("channel_name", stubName)
          // Records the state that opened the wait, such as IDLE or CONNECTING.
          setAttribute("start_state", state.name)
          setAttribute("app_foreground", true)
        }

      Logger.log(
        "Started span for $stubName (state=$state, foregrounded)",
        Categories.Component.grpc
      )
    }
    // End span when channel is READY
    else if (waitSpan != null && state == ConnectivityState.READY) {
      waitSpan?.apply {
        setAttribute("to_state", "READY")
        setAttribute("outcome", "ready")
        end()
      }

      Logger.log("Ended span for $stubName -> READY", Categories.Component.grpc)
      waitSpan = null
    }

    // If the channel is shut down before reaching READY, end the span as failed.
    if (waitSpan != null && state == ConnectivityState.SHUTDOWN) {
      waitSpan?.apply {
        // Tells apart a shutdown seen while backgrounded from one seen in the foreground.
        setAttribute("outcome", if (!isInForeground) "backgrounded" else "shutdown")
        endWithFailureMessage("Channel shutdown before getting ready")
      }

      Logger.log(
        "Aborted span for $stubName (state=$state, foreground=$isInForeground)",
        Categories.Component.grpc
      )
      waitSpan = null
    }
  }

  /**
   * Starts monitoring the gRPC [ManagedChannel]'s connectivity state.
   *
   * This method observes two concurrent flows:
   * 1. App lifecycle state via [GetAppLifecycleStateObservableUseCase]
   * 2. Channel connectivity state changes via notifyWhenStateChanged
   *
   * The flows are combined using [combine] to emit pairs of (lifecycle state, connectivity state),
   * then passed to [trackChannelState] for span lifecycle management.
   *
   * @param stubName The channel's logical name
   */
  public fun start(channel: ManagedChannel, stubName: String) {
    // Nothing is tracked until both flows have emitted once; after that, a lifecycle change alone
    // re-runs tracking with the last connectivity state.
    combine(
      getAppLifecycleStateObservableUseCase(),
      channel.connectivityStates()
    ) { lifecycleState, connectivityState ->
      Pair(lifecycleState, connectivityState)
    }
      .onEach { (lifecycleState, state) ->
        trackChannelState(
          stubName = stubName,
          lifecycleState = lifecycleState,
          state = state,
        )
      }
      .flowOn(Dispatchers.IO)
      .launchIn(coroutineScope)
  }
}
