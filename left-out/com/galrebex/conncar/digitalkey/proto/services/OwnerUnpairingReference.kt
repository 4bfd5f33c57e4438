/*
 * Exposes the ownerUnpairing handler of a DeviceFacadeServiceImplBase as a suspend function value
 * that takes an OwnerUnpairingRequest and returns an OwnerUnpairingResponse. The descriptor string
 * must match the handler's JVM signature, including the trailing Continuation, so that the
 * reference metadata describes it correctly.
 */
package com.galrebex.conncar.digitalkey.proto.services

import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to DeviceFacadeServiceImplBase.ownerUnpairing.
internal class OwnerUnpairingReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        DeviceFacadeServiceImplBase::class.java,
        "ownerUnpairing",
        "ownerUnpairing(Lcom/galrebex/conncar/digitalkey/proto/messages/devicefacade/OwnerUnpairingRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    suspend (OwnerUnpairingRequest) -> OwnerUnpairingResponse {

    /**
     * Forwards the request unchanged and suspends until the handler returns.
     */
    override suspend fun invoke(ownerUnpairingRequest: OwnerUnpairingRequest): OwnerUnpairingResponse =
        (this.receiver as DeviceFacadeServiceImplBase).ownerUnpairing(ownerUnpairingRequest)
}
