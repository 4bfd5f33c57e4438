/*
 * Wraps a bound EvteRelServiceCoroutineImplBase as a suspending function value that forwards each
 * minimum state-of-charge update request to updateMinimumSoc.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindUpdateMinimumSoc(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "updateMinimumSoc", "updateMinimumSoc(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/UpdateEvteRelMinimumSocRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (UpdateEvteRelMinimumSocRequest) -> UpdateEvteRelMinimumSocResponse {
    override suspend operator fun invoke(p0: UpdateEvteRelMinimumSocRequest): UpdateEvteRelMinimumSocResponse {
        // The result is returned as is. invoke neither suspends beyond updateMinimumSoc nor
        // catches what it throws, so cancellation and errors reach the caller unchanged.
        return (receiver as EvteRelServiceCoroutineImplBase).updateMinimumSoc(p0)
    }
}
