package com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.flow.Flow

/**
 * Holds the client stub for the global charge timer service; the method descriptors come from
 * TelviMexServiceGrpc.
 */
object TelviMexServiceGrpcKt {
  class TelviMexServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<TelviMexServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this to derive a copy with changed options, such as a deadline. It
     * returns a new stub and leaves this one as it was.
     */
    override fun build(channel: Channel, callOptions: CallOptions): TelviMexServiceCoroutineStub = TelviMexServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and suspends until there's a response from the server. `suspend` will throw
     * an exception if the RPC fails or is cancelled, so callers should surround this `suspend` with
     * `try/catch`.
     */
    suspend fun getTelviMex(request: GetTelviMexRequest, headers: Metadata = Metadata()): GetTelviMexResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      TelviMexMethods.getGetTelviMexMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * The Flow is cold: the RPC starts only when it is collected, and once per collection. A
     * failed or cancelled call throws from collect. Each call gets fresh empty headers unless some
     * are passed.
     */
    fun getTelviMexStream(request: GetTelviMexRequest, headers: Metadata = Metadata()): Flow<GetTelviMexResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
      channel,
      TelviMexMethods.getGetTelviMexStreamMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and suspends until there's a response from the server. `suspend` will throw
     * an exception if the RPC fails or is cancelled, so callers should surround this `suspend` with
     * `try/catch`.
     */
    suspend fun setTelviMex(request: SetTelviMexRequest, headers: Metadata = Metadata()): SetTelviMexResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      TelviMexMethods.getSetTelviMexMethod(),
      request,
      callOptions,
      headers
    )
  }
}
