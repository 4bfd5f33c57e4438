/*
 * Presents the updateAmpLimit method of a bound EvteRelServiceCoroutineImplBase as a suspending
 * function value from UpdateEvteRelAmpLimitRequest to UpdateEvteRelAmpLimitResponse.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * If updateAmpLimit is renamed or its request type changes, both the name string and the JVM
 * descriptor here must be updated, along with the call in invoke.
 */
internal class BindUpdateAmpLimit(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "updateAmpLimit", "updateAmpLimit(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/UpdateEvteRelAmpLimitRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (UpdateEvteRelAmpLimitRequest) -> UpdateEvteRelAmpLimitResponse {
    override suspend operator fun invoke(p0: UpdateEvteRelAmpLimitRequest): UpdateEvteRelAmpLimitResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).updateAmpLimit(p0)
    }
}
