package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmOverloads

/**
 * Holder for Kotlin coroutine-based client APIs for
 * services.vehiclestates.battery.BatteryService.
 */
object BatteryServiceGrpcKt {
  class BatteryServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<BatteryServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this when deriving copies with other call options. Returning any other
     * type would break those derived stubs.
     */
    override fun build(channel: Channel, callOptions: CallOptions): BatteryServiceCoroutineStub =
        BatteryServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this server-streaming RPC and returns a cold [Flow], which will collect values
     * until the RPC completes normally (in which case collection completes normally) or with an
     * exception (in which case collection completes exceptionally). No action is taken on the
     * [Flow] until a terminal operator is applied to it.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.
     * @return A flow that, when collected, emits the response messages from the server.
     */
    fun getBattery(request: GetBatteryRequest, headers: Metadata): Flow<GetBatteryResponse> =
        ClientCalls.serverStreamingRpc(channel, BatteryServiceMethods.getBatteryMethod(), request, callOptions, headers)

    /**
     * Executes this unary RPC and returns the response.
     *
     * Note that this function suspends until the RPC is complete and a response is received.
     * Cancelling the coroutine in which this function is executing before then cancels the RPC and
     * causes this function to throw a [CancellationException].
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.
     * @return The single response from the server.
     */
    suspend fun getLatestBattery(request: GetBatteryRequest, headers: Metadata): GetBatteryResponse =
        ClientCalls.unaryRpc(
            channel,
            BatteryServiceMethods.getLatestBatteryMethod(),
            request,
            callOptions,
            headers
        )
  }
}
