package com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference bound to a service's suspending
 * [TelviMexServiceCoroutineImplBase.getTelviMex] method, used when binding the
 * service.
 */
@Suppress("ClassName")
internal class GetTelviMexFunction(
  receiver: Any
) : suspend (GetTelviMexRequest) -> GetTelviMexResponse,
    FunctionReferenceImpl(
        2, receiver,
        TelviMexServiceCoroutineImplBase::class.java,
        "getTelviMex",
        "getTelviMex(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/telvimex/v2/GetTelviMexRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
      ) {
  /**
   * The arity is 2, not 1, because the suspending method takes a hidden Continuation on the JVM
   * and returns Object. The receiver must be a TelviMexServiceCoroutineImplBase.
   */
  override suspend fun invoke(p1: GetTelviMexRequest): GetTelviMexResponse =
      (receiver as TelviMexServiceCoroutineImplBase).getTelviMex(p1)
}
