/*
 * Adapts a bound DeviceFacadeServiceImplBase into a suspend function that turns a
 * GetOwnerPairingRequest into a GetOwnerPairingResponse through getOwnerPairingPassword. The owner
 * class, name and descriptor passed to FunctionReferenceImpl identify the target for equality
 * checks and reflection.
 */
package com.galrebex.conncar.digitalkey.proto.services

import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to DeviceFacadeServiceImplBase.getOwnerPairingPassword.
internal class GetOwnerPairingPasswordReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        DeviceFacadeServiceImplBase::class.java,
        "getOwnerPairingPassword",
        "getOwnerPairingPassword(Lcom/galrebex/conncar/digitalkey/proto/messages/devicefacade/GetOwnerPairingRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    suspend (GetOwnerPairingRequest) -> GetOwnerPairingResponse {

    /**
     * Casts the stored receiver on each call, so a receiver of the wrong type throws
     * ClassCastException here.
     */
    override suspend fun invoke(getOwnerPairingRequest: GetOwnerPairingRequest): GetOwnerPairingResponse =
        (this.receiver as DeviceFacadeServiceImplBase).getOwnerPairingPassword(getOwnerPairingRequest)
}
