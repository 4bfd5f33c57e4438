package com.galrebex.conncar.pnc.proto.pnc.enabled

import kotlinx.coroutines.flow.Flow

/**
 * Both stub methods require explicit Metadata headers and use the stub's own CallOptions.
 * getPncEnabled returns a cold Flow: no call is made until it is collected, and each collection
 * starts a new RPC.
 */
public object PncEnabledServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pnc_enabled.PncEnabledService service as suspending coroutines.
   */
  public class PncEnabledServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<PncEnabledServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this to create the copies returned by option setters such as
     * withDeadline. Each copy keeps the same channel and takes the new CallOptions.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        PncEnabledServiceCoroutineStub = PncEnabledServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this server-streaming RPC and returns a [Flow] of response messages.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun getPncEnabled(request: com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest, headers: io.grpc.Metadata): Flow<com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledResponse> =
        io.grpc.kotlin.ClientCalls.serverStreamingRpc(
      channel,
      com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledGrpc.getGetPncEnabledMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param headers Metadata to attach to the request.
     * @return The single response from the server.
     */
    public suspend
        fun setPncEnabled(request: com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest,
        headers: io.grpc.Metadata):
        com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledGrpc.getSetPncEnabledMethod(),
      request,
      callOptions,
      headers
    )
  }
}
