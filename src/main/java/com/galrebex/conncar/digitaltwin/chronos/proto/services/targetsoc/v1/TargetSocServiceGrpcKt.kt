package com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import kotlinx.coroutines.flow.Flow

/**
 * Client side of the service. getLatestTargetSoc suspends until the single response arrives.
 * getTargetSoc and setTargetSoc return cold flows that start a new call on every collection, and
 * cancelling the collector cancels that call. Headers have no default, so callers must pass
 * Metadata, empty if there are none.
 */
public object TargetSocServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) chronos.services.v1.TargetSocService service as suspending
   * coroutines.
   */
  public class TargetSocServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions =
        CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<TargetSocServiceCoroutineStub>(channel, callOptions) {
    /**
     * The inherited with-methods, such as setting a deadline or extra options, call this to make a
     * new stub on the same channel. The current stub keeps its own CallOptions.
     */
    override fun build(channel: Channel, callOptions: CallOptions): TargetSocServiceCoroutineStub =
        TargetSocServiceCoroutineStub(channel, callOptions)

    /**
     * Returns the response to an RPC for chronos.services.v1.TargetSocService.GetLatestTargetSoc.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getLatestTargetSoc(request: GetTargetSocRequest, headers: Metadata): GetTargetSocResponse = unaryRpc(
      channel,
      TargetSocMethods.getGetLatestTargetSocMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes an RPC for
     * chronos.services.v1.TargetSocService.GetTargetSoc and emits the responses from the server.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun getTargetSoc(request: GetTargetSocRequest, headers: Metadata):
        Flow<GetTargetSocResponse> = serverStreamingRpc(
      channel,
      TargetSocMethods.getGetTargetSocMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes an RPC for
     * chronos.services.v1.TargetSocService.SetTargetSoc and emits the responses from the server.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun setTargetSoc(request: SetTargetSocRequest, headers: Metadata):
        Flow<SetTargetSocResponse> = serverStreamingRpc(
      channel,
      TargetSocMethods.getSetTargetSocMethod(),
      request,
      callOptions,
      headers
    )
  }
}
