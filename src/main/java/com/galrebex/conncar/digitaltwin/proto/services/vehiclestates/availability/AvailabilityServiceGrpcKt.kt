package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmOverloads

/**
 * Holder for the client side of the availability service: the coroutine stub below is its only
 * member.
 */
object AvailabilityServiceGrpcKt {
  class AvailabilityServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<AvailabilityServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this to make a copy with changed call options. It must return this same
     * type on the given channel, or derived stubs would lose the RPC methods.
     */
    override fun build(channel: Channel, callOptions: CallOptions): AvailabilityServiceCoroutineStub =
        AvailabilityServiceCoroutineStub(channel, callOptions)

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
    fun getAvailability(request: GetAvailabilityRequest, headers: Metadata): Flow<GetAvailabilityResponse> =
        ClientCalls.serverStreamingRpc(
            channel,
            AvailabilityServiceMethods.getAvailabilityMethod(),
            request,
            callOptions,
            headers
        )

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
    suspend fun getLatestAvailability(request: GetAvailabilityRequest, headers: Metadata): GetAvailabilityResponse =
        ClientCalls.unaryRpc(
            channel,
            AvailabilityServiceMethods.getLatestAvailabilityMethod(),
            request,
            callOptions,
            headers
        )
  }
}
