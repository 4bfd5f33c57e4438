/*
 * Client for the external service lookup call. It holds a channel and call options and sends one
 * request per lookup through grpc-kotlin's unary call support. Variants with other options, such
 * as a deadline, come from build.
 */
package com.galrebex.conncar.assistancecall.proto.services.exas

import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupRequest
import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlin.jvm.JvmOverloads

class ExternalAssistanceServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<ExternalAssistanceServiceCoroutineStub>(channel, callOptions) {
    /**
     * The stub base calls this whenever a copy with changed options is made, so the copy keeps
     * this concrete type and its lookup method.
     */
    override fun build(
        channel: Channel,
        callOptions: CallOptions
    ): ExternalAssistanceServiceCoroutineStub =
            ExternalAssistanceServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends until the single response arrives. A non-OK status is thrown as an exception. By
     * default each call sends a new, empty header set.
     */
    suspend fun externalServiceLookup(request: ExternalServiceLookupRequest, headers: Metadata = Metadata()):
        ExternalServiceLookupResponse = ClientCalls.unaryRpc(
            channel,
            ExternalServiceLookupMethods.getExternalServiceLookupMethod(),
            request,
            callOptions,
            headers
        )
}
