/*
 * Adapts the streaming getChargeLocationsStream method of a bound EvteRelServiceCoroutineImplBase
 * into a plain one-argument function value that returns a Flow of responses.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * Arity is 1 and the descriptor has no Continuation, because getChargeLocationsStream is not a
 * suspend method; it returns a Flow instead.
 */
internal class BindGetChargeLocationsStream(receiver: Any?) : FunctionReferenceImpl(1, receiver, EvteRelServiceCoroutineImplBase::class.java, "getChargeLocationsStream", "getChargeLocationsStream(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/GetChargeLocationsRequest;)Lkotlinx/coroutines/flow/Flow;", 0), Function1<GetChargeLocationsRequest, Flow<GetChargeLocationsResponse>> {
    override fun invoke(p0: GetChargeLocationsRequest): Flow<GetChargeLocationsResponse> {
        // Calling invoke only obtains the Flow and does not collect it, so any work inside that
        // flow runs when the caller collects it.
        return (receiver as EvteRelServiceCoroutineImplBase).getChargeLocationsStream(p0)
    }
}
