/*
 * Base for the server side of the start mobile assistance call request. Subclasses supply
 * startMobileAssistanceCall, and the optional coroutine context, empty by default, is passed on to
 * the gRPC coroutine server base that runs the handlers.
 */
package com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall

import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallRequest
import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class MobileAssistanceCallCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * When this is not overridden, each request fails with a StatusException carrying
     * UNIMPLEMENTED, so the client gets that status code with this description.
     */
    open suspend fun startMobileAssistanceCall(request: StartMobileAssistanceCallRequest):
        StartMobileAssistanceCallResponse = throw StatusException(
            Status.UNIMPLEMENTED.withDescription("Method services.assistancecall.mobile.MobileAssistanceCall.StartMobileAssistanceCall is unimplemented") // ktlint-disable max-line-length
        )
}
