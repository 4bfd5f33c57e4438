/*
 * Adapts the createLocation method of a bound EvteRelServiceCoroutineImplBase into a suspending
 * function value from CreateEvteRelRequest to CreateEvteRelResponse.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The method name is createLocation, but its request type is CreateEvteRelRequest. The descriptor
 * must name CreateEvteRelRequest exactly as the method declares it.
 */
internal class BindCreateLocation(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "createLocation", "createLocation(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/CreateEvteRelRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (CreateEvteRelRequest) -> CreateEvteRelResponse {
    override suspend operator fun invoke(p0: CreateEvteRelRequest): CreateEvteRelResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).createLocation(p0)
    }
}
