/*
 * Client side of the device facade service for coroutines: each suspend method sends one request
 * as a unary gRPC call and suspends until the single response arrives. Method descriptors come
 * from DeviceFacadeServiceMethods, and AbstractCoroutineStub holds the channel and callOptions.
 * Inherited builder methods such as withDeadline create new stubs through build, so call options
 * belong to each stub. A failed call comes back as an exception thrown from ClientCalls.unaryRpc,
 * not as a null response.
 */
package com.galrebex.conncar.digitalkey.proto.services

import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.KeyTerminationRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.KeyTerminationResponse
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

object DeviceFacadeServiceGrpcKt {
    /**
     * JvmOverloads adds a one-argument constructor for Java callers, which uses
     * CallOptions.DEFAULT.
     */
    class DeviceFacadeServiceCoroutineStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : AbstractCoroutineStub<DeviceFacadeServiceCoroutineStub>(channel, callOptions) {
        /**
         * Every method here takes headers explicitly, with no default, and sends them as the
         * call's request metadata together with this stub's callOptions.
         */
        suspend fun getOwnerPairingPassword(request: GetOwnerPairingRequest, headers: Metadata): GetOwnerPairingResponse = ClientCalls.unaryRpc(
            channel,
            DeviceFacadeServiceMethods.getGetOwnerPairingPasswordMethod(),
            request,
            callOptions,
            headers
        )

        suspend fun getOwnerAndTrackedKeys(request: GetOwnerAndTrackedKeysRequest, headers: Metadata): GetOwnerAndTrackedKeysResponse = ClientCalls.unaryRpc(
            channel,
            DeviceFacadeServiceMethods.getGetOwnerAndTrackedKeysMethod(),
            request,
            callOptions,
            headers
        )

        suspend fun ownerUnpairing(request: OwnerUnpairingRequest, headers: Metadata): OwnerUnpairingResponse = ClientCalls.unaryRpc(
            channel,
            DeviceFacadeServiceMethods.getOwnerUnpairingMethod(),
            request,
            callOptions,
            headers
        )

        suspend fun keyTermination(request: KeyTerminationRequest, headers: Metadata): KeyTerminationResponse = ClientCalls.unaryRpc(
            channel,
            DeviceFacadeServiceMethods.getKeyTerminationMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * The inherited with-style methods call this to produce a new stub with changed options,
         * which leaves the current stub unchanged.
         */
        public override fun build(channel: Channel, callOptions: CallOptions): DeviceFacadeServiceCoroutineStub = DeviceFacadeServiceCoroutineStub(channel, callOptions)
    }
}
