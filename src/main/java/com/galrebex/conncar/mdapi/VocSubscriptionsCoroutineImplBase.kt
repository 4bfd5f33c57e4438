package com.galrebex.conncar.mdapi

/**
 * Base class for VocSubscriptions service implementations.
 */
public abstract class VocSubscriptionsCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Default implementation that fails the call with UNIMPLEMENTED.
   */
  public open suspend
      /**
       * Throwing StatusException makes gRPC return UNIMPLEMENTED with this description unless a
       * subclass overrides the method.
       */
      fun getPremiumSubscription(request: com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest):
      com.galrebex.conncar.mdapi.GetPremiumSubscriptionResponse = throw
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method voc_subscriptions.VocSubscriptions.GetPremiumSubscription is unimplemented"))
}
