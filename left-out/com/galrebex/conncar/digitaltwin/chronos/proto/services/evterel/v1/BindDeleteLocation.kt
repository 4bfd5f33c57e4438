package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 counts the Continuation. The descriptor must keep naming deleteLocation with a
 * DeleteEvteRelRequest parameter for reflection on this reference to resolve.
 */
internal class BindDeleteLocation(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "deleteLocation", "deleteLocation(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/DeleteEvteRelRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (DeleteEvteRelRequest) -> DeleteEvteRelResponse {
    override suspend operator fun invoke(p0: DeleteEvteRelRequest): DeleteEvteRelResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).deleteLocation(p0)
    }
}
