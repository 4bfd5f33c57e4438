package com.galrebex.conncar.car.usermanagement.mdapi

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * A stub for issuing RPCs to the EndOwnershipService as suspending
 * coroutines.
 */
public class EndOwnershipServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<EndOwnershipServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever call options change, such as a new deadline, to
     * make a fresh stub of this exact type. The copy uses the same channel with the new immutable
     * options, so earlier stubs keep their settings.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        EndOwnershipServiceCoroutineStub = EndOwnershipServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun endOwnership(request: EndOwnershipRequest, headers: Metadata = Metadata()):
        EndOwnershipResponse = ClientCalls.unaryRpc(
        channel,
        EndOwnershipServiceGrpc.getEndOwnershipMethod(),
        request,
        callOptions,
        headers
    )
}
