package com.galrebex.car.cloud.grpc.sharing

import kotlinx.coroutines.flow.Flow

/**
 * Keys are only taken in and values only handed out, so a cache keyed by Any also accepts String
 * keys.
 */
public interface GrpcStreamSharedCache<in T, out V> {

  public fun subscribe(key: T, subscriptionPolicy: SubscriptionPolicy): Flow<V>

  /**
   * Sharing cache will use these policies to decide whether to create subscription to the gRPC streaming API.
   * - Default : Grpc streaming connection is kept alive regardless of app foreground/background state.
   * - WhileInForeground : Grpc streaming connection is only used while the app is in the foreground.
   */
  public enum class SubscriptionPolicy {
    Default,
    WhileInForeground
  }
}
