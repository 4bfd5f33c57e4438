/*
 * Exposes the isAtALocation method of a bound EvteRelServiceCoroutineImplBase as a suspending
 * function value from IsAtLocationRequest to IsAtLocationResponse.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The method is spelled isAtALocation, while its message types are spelled IsAtLocation. The name
 * string must keep the method's spelling for the reference to describe it.
 */
internal class BindIsAtALocation(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "isAtALocation", "isAtALocation(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/IsAtLocationRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (IsAtLocationRequest) -> IsAtLocationResponse {
    override suspend operator fun invoke(p0: IsAtLocationRequest): IsAtLocationResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).isAtALocation(p0)
    }
}
