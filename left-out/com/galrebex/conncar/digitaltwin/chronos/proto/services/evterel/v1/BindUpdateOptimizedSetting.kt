/*
 * Exposes the updateOptimizedSetting method of a bound EvteRelServiceCoroutineImplBase as a
 * suspending function value from UpdateOptimizedSettingRequest to UpdateOptimizedSettingResponse.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names the parameter type as UpdateOptimizedSettingRequest, without the EvteRel
 * infix used by the other update requests, so it must match that spelling.
 */
internal class BindUpdateOptimizedSetting(receiver: Any?) : FunctionReferenceImpl(2, receiver, EvteRelServiceCoroutineImplBase::class.java, "updateOptimizedSetting", "updateOptimizedSetting(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/evterel/v1/UpdateOptimizedSettingRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (UpdateOptimizedSettingRequest) -> UpdateOptimizedSettingResponse {
    override suspend operator fun invoke(p0: UpdateOptimizedSettingRequest): UpdateOptimizedSettingResponse {
        return (receiver as EvteRelServiceCoroutineImplBase).updateOptimizedSetting(p0)
    }
}
