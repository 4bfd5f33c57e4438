package com.galrebex.conncar.mdapi

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * Client stub; copies made with changed call options share the same channel.
 */
public class VocSubscriptionsCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<VocSubscriptionsCoroutineStub>(channel, callOptions) {
  /**
   * The base class calls this whenever options change, so it must return this same stub type.
   */
  override fun build(channel: Channel, callOptions: CallOptions): VocSubscriptionsCoroutineStub =
      VocSubscriptionsCoroutineStub(channel, callOptions)

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes.
   *
   * @param request The request message to send to the server.
   *
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getPremiumSubscription(request: GetPremiumSubscriptionRequest,
      headers: Metadata = Metadata()): GetPremiumSubscriptionResponse = unaryRpc(
    channel,
    PremiumSubscriptionMethods.getPremiumSubscriptionMethod(),
    request,
    callOptions,
    headers
  )
}
