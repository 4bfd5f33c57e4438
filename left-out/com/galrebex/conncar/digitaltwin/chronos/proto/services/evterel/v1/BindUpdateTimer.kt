package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindUpdateTimer(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "updateTimer", "updateTimer(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/UpdateEvteRelTimerRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (UpdateEvteRelTimerRequest) -> UpdateEvteRelTimerResponse {
    override suspend operator fun invoke(p0: UpdateEvteRelTimerRequest): UpdateEvteRelTimerResponse {
        // This dispatches virtually on the receiver, so an override of updateTimer in a subclass
        // of EvteRelServiceCoroutineImplBase is what runs. The owner class only fixes the
        // declaring type.
        return (receiver as EvteRelServiceCoroutineImplBase).updateTimer(p0)
    }
}
