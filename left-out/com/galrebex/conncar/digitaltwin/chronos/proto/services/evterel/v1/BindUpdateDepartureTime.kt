/*
 * Adapts the updateDepartureTime method of a bound EvteRelServiceCoroutineImplBase into a
 * suspending function value that sends one update request and returns the matching response.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This binding takes UpdateEvteRelDepartureTimeRequest, while the add binding takes
 * AddDepartureTimeToEvteRelRequest. The function type therefore keeps an add request from reaching
 * updateDepartureTime.
 */
internal class BindUpdateDepartureTime(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "updateDepartureTime", "updateDepartureTime(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/UpdateEvteRelDepartureTimeRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (UpdateEvteRelDepartureTimeRequest) -> UpdateEvteRelDepartureTimeResponse {
    override suspend operator fun invoke(p0: UpdateEvteRelDepartureTimeRequest): UpdateEvteRelDepartureTimeResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).updateDepartureTime(p0)
    }
}
