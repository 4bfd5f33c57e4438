/*
 * Wraps the non-suspending isAtALocationStream method of a bound EvteRelServiceCoroutineImplBase
 * as a one-argument function value that yields a Flow of IsAtLocationResponse.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * Unlike the suspend bindings, this one implements Function1 with arity 1. Its descriptor returns
 * Flow directly, and no Continuation is passed.
 */
internal class BindIsAtALocationStream(receiver: Any?) : FunctionReferenceImpl(1, receiver, EvteRelServiceCoroutineImplBase::class.java, "isAtALocationStream", "isAtALocationStream(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/IsAtLocationRequest;)Lkotlinx/coroutines/flow/Flow;", 0), Function1<IsAtLocationRequest, Flow<IsAtLocationResponse>> {
    override fun invoke(p0: IsAtLocationRequest): Flow<IsAtLocationResponse> {
        return (receiver as EvteRelServiceCoroutineImplBase).isAtALocationStream(p0)
    }
}
