package com.galrebex.car.cloud.grpc.sharing

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that propagates upstream values by emitting each value wrapped in
 * [FlowNotification.Next] to a downstream [FlowCollector] of [FlowNotification].
 *
 * This adapter is used in [materialize] to convert values into materialized notifications
 * and forward them to the provided [collector].
 *
 * @param T The type of values collected from the upstream [Flow].
 * @property collector The downstream [FlowCollector] that receives upstream values
 *                     wrapped in [FlowNotification.Next].
 */
internal class MaterializedValueEmitter<T>(
  private val collector: FlowCollector<FlowNotification<T>>
) : FlowCollector<T> {
  /**
   * Suspends until the downstream collector accepts the value, so backpressure reaches the
   * upstream flow.
   */
  override suspend fun emit(value: T) {
    collector.emit(FlowNotification.Next(value))
  }
}
