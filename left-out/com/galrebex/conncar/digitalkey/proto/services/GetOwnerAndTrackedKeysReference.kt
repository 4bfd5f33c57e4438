/*
 * Wraps a DeviceFacadeServiceImplBase instance as a suspend function value that forwards a
 * GetOwnerAndTrackedKeysRequest to its getOwnerAndTrackedKeys handler. The arity of 2 counts the
 * request plus the Continuation that appears in the JVM descriptor.
 */
package com.galrebex.conncar.digitalkey.proto.services

import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to DeviceFacadeServiceImplBase.getOwnerAndTrackedKeys.
internal class GetOwnerAndTrackedKeysReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        DeviceFacadeServiceImplBase::class.java,
        "getOwnerAndTrackedKeys",
        "getOwnerAndTrackedKeys(Lcom/galrebex/conncar/digitalkey/proto/messages/devicefacade/GetOwnerAndTrackedKeysRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    suspend (GetOwnerAndTrackedKeysRequest) -> GetOwnerAndTrackedKeysResponse {

    /**
     * The receiver is typed Any?, so a receiver of another type fails only here, with
     * ClassCastException, on the first call.
     */
    override suspend fun invoke(getOwnerAndTrackedKeysRequest: GetOwnerAndTrackedKeysRequest): GetOwnerAndTrackedKeysResponse =
        (this.receiver as DeviceFacadeServiceImplBase).getOwnerAndTrackedKeys(getOwnerAndTrackedKeysRequest)
}
