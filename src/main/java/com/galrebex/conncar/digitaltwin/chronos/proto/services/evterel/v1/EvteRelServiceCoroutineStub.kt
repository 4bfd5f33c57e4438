package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/**
 * A stub for issuing RPCs to the EvteRelService service as suspending coroutines.
 */
class EvteRelServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<EvteRelServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever it makes a copy with changed options, such as a
     * new deadline. Returning this concrete type keeps the RPC methods reachable on the copy,
     * which reuses the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): EvteRelServiceCoroutineStub = EvteRelServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun createLocation(request: CreateEvteRelRequest, headers: Metadata): CreateEvteRelResponse {
        // This uses the stub's callOptions, so a deadline or other option set on this instance
        // applies here. headers has no default, so a caller with nothing to send must still pass
        // an empty Metadata.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getCreateLocationMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun createAtTheCarLocation(request: CreateAtTheCarLocationRequest, headers: Metadata): CreateAtTheCarLocationResponse {
        // The descriptor from getCreateAtTheCarLocationMethod fixes the service path and the
        // marshallers. unaryRpc ties the request and response types to it, so pairing it with any
        // other request type fails to compile.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getCreateAtTheCarLocationMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown. If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getChargeLocations(request: GetChargeLocationsRequest, headers: Metadata): GetChargeLocationsResponse {
        // This shares its request and response types with getChargeLocationsStream but uses a
        // different descriptor. Swapping the two getters would still compile, so only the getter
        // name keeps the two calls apart.
        return ClientCalls.unaryRpc(
            channel,
            EvteRelServiceGrpcMethods.getGetChargeLocationsMethod(),
            request,
            callOptions,
            headers
        )
    }

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun getChargeLocationsStream(request: GetChargeLocationsRequest, headers: Metadata): Flow<GetChargeLocationsResponse> {
        // Nothing is sent when this returns. Each collection of the flow starts a separate call
        // with the same request and headers, so collecting twice queries the server twice.
        return ClientCalls.serverStreamingRpc(
                channel,
                EvteRelServiceGrpcMethods.getGetChargeLocationsStreamMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun isAtALocation(request: IsAtLocationRequest, headers: Metadata): IsAtLocationResponse {
        // This returns a single response even though isAtALocationStream takes the same request
        // type. Use the stream variant when more than one response is expected.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getIsAtLocationMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun isAtALocationStream(request: IsAtLocationRequest, headers: Metadata): Flow<IsAtLocationResponse> {
        // This returns without suspending, so the flow can be built outside a coroutine. A
        // coroutine is needed only once collection begins.
        return ClientCalls.serverStreamingRpc(
                channel,
                EvteRelServiceGrpcMethods.getIsAtLocationStreamMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun updateAlias(request: UpdateEvteRelAliasRequest, headers: Metadata): UpdateEvteRelAliasResponse {
        // Each invocation is one unary request, and this method adds no retry of its own. A non-OK
        // status reaches the caller after a single attempt made from here.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getUpdateAliasMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun updateAmpLimit(request: UpdateEvteRelAmpLimitRequest, headers: Metadata): UpdateEvteRelAmpLimitResponse {
        // This method does no validation of the request. Whatever the message holds is sent, and
        // the server's verdict arrives as the response or as a thrown status.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getUpdateAmpLimitMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun updateDepartureTime(request: UpdateEvteRelDepartureTimeRequest, headers: Metadata): UpdateEvteRelDepartureTimeResponse {
        // Each invocation opens its own call on the channel, so one stub can serve concurrent
        // coroutines without them waiting on each other here.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getUpdateDepartureTimeMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun updateMinimumSoc(request: UpdateEvteRelMinimumSocRequest, headers: Metadata): UpdateEvteRelMinimumSocResponse {
        // This suspends rather than blocks, so calling it from a main or UI dispatcher does not
        // hold the thread while the call is in flight.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getUpdateMinimumSocMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun updateOptimizedSetting(request: UpdateOptimizedSettingRequest, headers: Metadata): UpdateOptimizedSettingResponse {
        // A deadline set on this stub through its call options bounds this call. With the default
        // options there is no deadline, so the call can wait on the server without limit.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getUpdateOptimizedSettingMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun updateTimer(request: UpdateEvteRelTimerRequest, headers: Metadata): UpdateEvteRelTimerResponse {
        // This takes UpdateEvteRelTimerRequest, a different type from the
        // AddTimerToEvteRelRequest used by addTimer. The compiler therefore rejects sending
        // an add request to the update RPC.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getUpdateTimerMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun addTimer(request: AddTimerToEvteRelRequest, headers: Metadata): AddTimerToEvteRelResponse {
        // Wrapping this call in withTimeout cancels the RPC when the timeout fires, because
        // coroutine cancellation propagates to the call.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getAddTimerMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun deleteTimer(request: DeleteTimerRequest, headers: Metadata): DeleteTimerResponse {
        // This stub does not order calls. If deleteTimer and addTimer are launched concurrently,
        // there is no guarantee which one reaches the server first.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getDeleteTimerMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun addDepartureTime(request: AddDepartureTimeToEvteRelRequest, headers: Metadata): AddDepartureTimeToEvteRelResponse {
        // One request is sent per invocation. Calling this twice with the same message makes two
        // server calls, and nothing here deduplicates them.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getAddDepartureTimeMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun deleteDepartureTime(request: DeleteDepartureTimeRequest, headers: Metadata): DeleteDepartureTimeResponse {
        // The Metadata passed here is attached to this request only. It does not change the
        // headers of later calls on this stub.
        return ClientCalls.unaryRpc(
                channel,
                EvteRelServiceGrpcMethods.getDeleteDepartureTimeMethod(),
                request,
                callOptions,
                headers
            )
    }

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [Throwable] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun deleteLocation(request: DeleteEvteRelRequest, headers: Metadata): DeleteEvteRelResponse {
        // The call goes out on the stub's own channel. If that channel has been shut down, the
        // call fails with a status instead of waiting.
        return ClientCalls.unaryRpc(
            channel,
            EvteRelServiceGrpcMethods.getDeleteLocationMethod(),
            request,
            callOptions,
            headers
        )
    }
}
