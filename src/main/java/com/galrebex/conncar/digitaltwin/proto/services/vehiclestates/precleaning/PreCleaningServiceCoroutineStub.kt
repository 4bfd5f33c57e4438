package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/**
 * Offers two calls with the same request type: one unary, returning a single latest response, and
 * one server streaming. CallOptions.DEFAULT applies when Java callers use the shorter constructor.
 */
class PreCleaningServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<PreCleaningServiceCoroutineStub>(channel, callOptions) {
  /**
   * The base stub's with… methods call this to rebuild the stub with new options. It must return
   * this exact type for chaining.
   */
  override fun build(channel: Channel, callOptions: CallOptions): PreCleaningServiceCoroutineStub =
      PreCleaningServiceCoroutineStub(channel, callOptions)

  /** Executes this RPC and returns the response message, suspending until the RPC completes.
    *
    * @param request The request message to send to the server.
    *
    * @return The single response from the server.
    */
  suspend fun getLatestPreCleaning(request: GetPreCleaningRequest, headers: Metadata): GetPreCleaningResponse =
      ClientCalls.unaryRpc(
    channel,
    PreCleaningMethods.getLatestPreCleaningMethod(),
    request,
    callOptions,
    headers
  )

  /**
   * Unlike getLatestPreCleaning, this returns a cold Flow. Each collection opens its own RPC, and
   * nothing is sent before collection.
   */
  fun getPreCleaning(request: GetPreCleaningRequest, headers: Metadata): Flow<GetPreCleaningResponse> =
      ClientCalls.serverStreamingRpc(
    channel,
    PreCleaningMethods.getPreCleaningMethod(),
    request,
    callOptions,
    headers
  )
}
