/*
 * Exposes the createAtTheCarLocation method of a bound EvteRelServiceCoroutineImplBase as a
 * suspending function value that takes one request and returns its response.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings describe this reference for reflection and comparison. They are
 * not used to dispatch, because invoke calls createAtTheCarLocation directly.
 */
internal class BindCreateAtTheCarLocation(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "createAtTheCarLocation", "createAtTheCarLocation(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/CreateAtTheCarLocationRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (CreateAtTheCarLocationRequest) -> CreateAtTheCarLocationResponse {
    override suspend operator fun invoke(p0: CreateAtTheCarLocationRequest): CreateAtTheCarLocationResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).createAtTheCarLocation(p0)
    }
}
