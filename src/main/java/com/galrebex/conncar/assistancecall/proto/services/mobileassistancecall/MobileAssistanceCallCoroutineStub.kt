/*
 * Client for starting a mobile assistance call. It wraps a channel and call options, and each call
 * sends one request and waits for one response. Copies with other options are made through build,
 * so they keep the same type.
 */
package com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall

import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallRequest
import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads adds a Java constructor that takes only the channel and uses the default call
 * options.
 */
class MobileAssistanceCallCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<MobileAssistanceCallCoroutineStub>(channel, callOptions) {
    /**
     * Used by the base class for each options change, such as a deadline or a compressor. The
     * original stub stays unchanged.
     */
    override fun build(
        channel: Channel,
        callOptions: CallOptions
    ): MobileAssistanceCallCoroutineStub =
            MobileAssistanceCallCoroutineStub(channel, callOptions)

    /**
     * Suspends the caller until the response or a failure arrives. A non-OK status is raised as an
     * exception. Headers default to a new empty Metadata each time, so no headers carry over
     * between calls.
     */
    suspend fun startMobileAssistanceCall(
        request: StartMobileAssistanceCallRequest,
        headers: Metadata = Metadata()
    ): StartMobileAssistanceCallResponse = ClientCalls.unaryRpc(
            channel,
            StartMobileAssistanceCallMethods.getStartMobileAssistanceCallMethod(),
            request,
            callOptions,
            headers
        )
}
