/*
 * Binds an EvteRelServiceCoroutineImplBase instance into a suspending function value that deletes
 * a timer by forwarding the request to deleteTimer.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindDeleteTimer(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "deleteTimer", "deleteTimer(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/DeleteTimerRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (DeleteTimerRequest) -> DeleteTimerResponse {
    override suspend operator fun invoke(p0: DeleteTimerRequest): DeleteTimerResponse {
        // No validation, logging or retry happens here. Whatever deleteTimer returns or throws for
        // the request is passed straight back.
        return (receiver as EvteRelServiceCoroutineImplBase).deleteTimer(p0)
    }
}
