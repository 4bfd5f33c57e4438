/*
 * Presents the deleteDepartureTime method of a bound EvteRelServiceCoroutineImplBase as a
 * suspending function value that forwards one request and returns its response.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindDeleteDepartureTime(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "deleteDepartureTime", "deleteDepartureTime(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/DeleteDepartureTimeRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (DeleteDepartureTimeRequest) -> DeleteDepartureTimeResponse {
    override suspend operator fun invoke(p0: DeleteDepartureTimeRequest): DeleteDepartureTimeResponse {
        // invoke adds no suspension point or error handling of its own. It suspends only while
        // deleteDepartureTime does, and any exception from that call reaches the caller unchanged.
        return (receiver as EvteRelServiceCoroutineImplBase).deleteDepartureTime(p0)
    }
}
