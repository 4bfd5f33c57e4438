/*
 * Turns a bound EvteRelServiceCoroutineImplBase into a suspending function value that forwards
 * each alias update request to updateAlias and returns its response.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindUpdateAlias(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "updateAlias", "updateAlias(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/UpdateEvteRelAliasRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (UpdateEvteRelAliasRequest) -> UpdateEvteRelAliasResponse {
    override suspend operator fun invoke(p0: UpdateEvteRelAliasRequest): UpdateEvteRelAliasResponse {
        // A receiver that is null or not an EvteRelServiceCoroutineImplBase passes construction,
        // and the failure shows up here on the first call.
        return (receiver as EvteRelServiceCoroutineImplBase).updateAlias(p0)
    }
}
