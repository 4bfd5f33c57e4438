/*
 * Wraps a bound EvteRelServiceCoroutineImplBase as a suspending function value for the
 * single-response getChargeLocations call, distinct from the streaming variant that uses the same
 * request type.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the Continuation in the descriptor mark this as the suspend variant. Both variants
 * share GetChargeLocationsRequest, so only the name and return type tell them apart.
 */
internal class BindGetChargeLocations(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "getChargeLocations", "getChargeLocations(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/GetChargeLocationsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (GetChargeLocationsRequest) -> GetChargeLocationsResponse {
    override suspend operator fun invoke(p0: GetChargeLocationsRequest): GetChargeLocationsResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).getChargeLocations(p0)
    }
}
