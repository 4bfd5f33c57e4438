package com.galrebex.car.cloud.grpc.sharing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import java.util.concurrent.CancellationException

/**
 * Extension function to dematerialize [FlowNotification] to [T].
 *
 * <pre>
 *  in [Started]  -> [discard/no emit]
 *  in [Next]     -> [emit]
 *  in [Completed] -> if cause != null {throw cause} else [discard/no emit]
 * </pre>
 *
 */
public fun <T>Flow<FlowNotification<T>>.dematerialize(): Flow<T> {
  // mapNotNull also drops a Next whose value is null, so nullable values do not survive this step.
  return mapNotNull { notification ->
    when (notification) {
      FlowNotification.Started -> {
        null
      }
      is FlowNotification.Next -> {
        notification.value
      }
      is FlowNotification.Completed -> {
        // The upstream failure is rethrown to the collector, not sent on as a value.
        notification.cause?.let { throw it }
        null
      }
    }
  }
}

/**
 * Extension function to materialize [T] to [FlowNotification].
 *
 * <pre>
 *  [emit]  -> in [Next]
 *  [done]  -> in [Completed]
 *  [throw cause] -> in [Completed] with cause
 * </pre>
 */
public fun <T> Flow<T>.materialize(): Flow<FlowNotification<T>> {
  return flow {
    emit(FlowNotification.Started) // Notify the collector that source flow has started.
    val cause = runCatching {
      collect(MaterializedValueEmitter(this))
    }.exceptionOrNull()

    // Cancellation is passed on rather than turned into a Completed notification.
    if (cause is CancellationException) throw cause

    emit(FlowNotification.Completed(cause))
  }
}
