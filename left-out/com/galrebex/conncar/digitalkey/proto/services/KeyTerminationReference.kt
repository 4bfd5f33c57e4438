/*
 * Binds a DeviceFacadeServiceImplBase so its keyTermination handler can be passed around as a
 * suspend function from KeyTerminationRequest to KeyTerminationResponse. The arity of 2 covers the
 * request and the hidden Continuation parameter.
 */
package com.galrebex.conncar.digitalkey.proto.services

import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.KeyTerminationRequest
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.KeyTerminationResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to DeviceFacadeServiceImplBase.keyTermination.
internal class KeyTerminationReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        DeviceFacadeServiceImplBase::class.java,
        "keyTermination",
        "keyTermination(Lcom/galrebex/conncar/digitalkey/proto/messages/devicefacade/KeyTerminationRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    suspend (KeyTerminationRequest) -> KeyTerminationResponse {

    /**
     * Nothing is checked at construction, and the receiver cast happens here, so a null or
     * mismatched receiver fails only when the function is invoked.
     */
    override suspend fun invoke(keyTerminationRequest: KeyTerminationRequest): KeyTerminationResponse =
        (this.receiver as DeviceFacadeServiceImplBase).keyTermination(keyTerminationRequest)
}
