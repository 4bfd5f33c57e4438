package com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference bound to a service's suspending
 * [TelviMexServiceCoroutineImplBase.setTelviMex] method, used when binding the
 * service.
 */
@Suppress("ClassName")
internal class SetTelviMexFunction(
  receiver: Any
) : suspend (SetTelviMexRequest) -> SetTelviMexResponse,
    FunctionReferenceImpl(
        2, receiver,
        TelviMexServiceCoroutineImplBase::class.java,
        "setTelviMex",
        "setTelviMex(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/telvimex/v2/SetTelviMexRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
      ) {
  /**
   * The arity is 2, not 1, because the suspending method takes a hidden Continuation on the JVM
   * and returns Object. The receiver must be a TelviMexServiceCoroutineImplBase.
   */
  override suspend fun invoke(p1: SetTelviMexRequest): SetTelviMexResponse =
      (receiver as TelviMexServiceCoroutineImplBase).setTelviMex(p1)
}
