/*
 * Wraps the externalServiceLookup method of one ExternalAssistanceServiceCoroutineImplBase
 * instance as a suspend function value that takes a request and returns a response, so a call on
 * the value runs whatever override that instance has.
 */
package com.galrebex.conncar.assistancecall.proto.services.exas

import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupRequest
import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity is 2, not 1, because at the JVM level a suspend method takes a Continuation after the
 * request and returns Object, as the descriptor string shows.
 */
internal class ExternalServiceLookupReference(
    receiver: Any
) : FunctionReferenceImpl(2,
    receiver,
    ExternalAssistanceServiceCoroutineImplBase::class.java,
    "externalServiceLookup",
    "externalServiceLookup(Lcom/galrebex/conncar/assistancecall/exas/proto/messages/ExternalServiceLookupRequest;" +
        "Lkotlin/coroutines/Continuation;" +
        ")Ljava/lang/Object;",
    0), suspend (ExternalServiceLookupRequest) -> ExternalServiceLookupResponse {
    /**
     * The receiver is cast on every call, so a receiver of another type fails here with
     * ClassCastException, not when the reference is built.
     */
    override suspend fun invoke(p1: ExternalServiceLookupRequest):
        ExternalServiceLookupResponse =
            (receiver as ExternalAssistanceServiceCoroutineImplBase).externalServiceLookup(p1)
}
