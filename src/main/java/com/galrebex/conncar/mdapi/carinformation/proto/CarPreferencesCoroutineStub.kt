package com.galrebex.conncar.mdapi.carinformation.proto

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * Each call on the stub suspends until the single unary response arrives, or throws on a failure
 * status.
 */
object CarPreferencesGrpcKt {
    /**
     * Coroutine client stub for the car_mdapi.CarPreferences service.
     */
    class CarPreferencesCoroutineStub @JvmOverloads constructor(
        channel: Channel,
        callOptions: CallOptions = DEFAULT,
    ) : AbstractCoroutineStub<CarPreferencesCoroutineStub>(channel, callOptions) {
        /**
         * The base class calls this to make copies with changed channel or call options. Returning
         * this type keeps the RPC methods on the copy. Every call sends the stub's callOptions
         * and, unless headers are passed, fresh empty Metadata.
         */
        override fun build(channel: Channel, callOptions: CallOptions): CarPreferencesCoroutineStub =
                CarPreferencesCoroutineStub(channel, callOptions)

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        suspend fun getPreferencesRpc(request: GetPreferencesRequest, headers: Metadata =
                Metadata()): GetPreferencesResponse = unaryRpc(
                channel,
                CarPreferencesMethods.getPreferencesMethod(),
                request,
                callOptions,
                headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        suspend fun updatePreferencesRpc(request: UpdatePreferencesRequest, headers: Metadata =
                Metadata()): UpdatePreferencesResponse = unaryRpc(
                channel,
                CarPreferencesMethods.updatePreferencesMethod(),
                request,
                callOptions,
                headers
        )
    }
}
