/*
 * Wraps a bound EvteRelServiceCoroutineImplBase instance as a suspending function value that
 * forwards each add-departure-time request to its addDepartureTime method.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string takes a trailing Continuation and returns Object, which is the JVM shape of
 * a suspend method, so it must change whenever the parameter types of addDepartureTime change.
 */
internal class BindAddDepartureTime(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "addDepartureTime", "addDepartureTime(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/AddDepartureTimeToEvteRelRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (AddDepartureTimeToEvteRelRequest) -> AddDepartureTimeToEvteRelResponse {
    override suspend operator fun invoke(p0: AddDepartureTimeToEvteRelRequest): AddDepartureTimeToEvteRelResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).addDepartureTime(p0)
    }
}
