/*
 * Turns a bound EvteRelServiceCoroutineImplBase into a suspending function from
 * AddTimerToEvteRelRequest to AddTimerToEvteRelResponse by delegating to addTimer.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindAddTimer(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "addTimer", "addTimer(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/AddTimerToEvteRelRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (AddTimerToEvteRelRequest) -> AddTimerToEvteRelResponse {
    override suspend operator fun invoke(p0: AddTimerToEvteRelRequest): AddTimerToEvteRelResponse {
        // The receiver is typed Any?, so a null receiver or one of another type is not caught at
        // construction; this cast throws on the first call instead.
        return (receiver as EvteRelServiceCoroutineImplBase).addTimer(p0)
    }
}
