/*
 * Binds startMobileAssistanceCall of one MobileAssistanceCallCoroutineImplBase instance into a
 * suspend function value from request to response. Calls on the value go to that instance's
 * override, or to the default that fails with UNIMPLEMENTED.
 */
package com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall

import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallRequest
import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class, name and JVM descriptor passed here must match the method called in invoke.
 * Arity 2 counts the hidden Continuation parameter that follows the request.
 */
internal class StartMobileAssistanceCallReference(
    receiver: Any
) : FunctionReferenceImpl(2,
    receiver,
    MobileAssistanceCallCoroutineImplBase::class.java,
    "startMobileAssistanceCall",
    "startMobileAssistanceCall(Lcom/galrebex/conncar/assistancecall/mobile/proto/messages/assistancecall/StartMobileAssistanceCallRequest;" +
        "Lkotlin/coroutines/Continuation;" +
        ")Ljava/lang/Object;",
    0), suspend (StartMobileAssistanceCallRequest) -> StartMobileAssistanceCallResponse {
    /**
     * The cast runs on each call, so a receiver of the wrong type throws ClassCastException only
     * when the function is used.
     */
    override suspend fun invoke(p1: StartMobileAssistanceCallRequest):
        StartMobileAssistanceCallResponse =
            (receiver as MobileAssistanceCallCoroutineImplBase).startMobileAssistanceCall(p1)
}
