package com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * A function reference bound to a service's streaming
 * [TelviMexServiceCoroutineImplBase.getTelviMexStream] method, used when
 * binding the service.
 */
@Suppress("ClassName")
internal class GetTelviMexStreamFunction(
  receiver: Any
) : (GetTelviMexRequest) -> Flow<GetTelviMexResponse>,
    FunctionReferenceImpl(
        1, receiver,
        TelviMexServiceCoroutineImplBase::class.java,
        "getTelviMexStream",
        "getTelviMexStream(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/telvimex/v2/GetTelviMexRequest;)Lkotlinx/coroutines/flow/Flow;",
        0
      ) {
  /**
   * Unlike the unary variants, this method does not suspend, so the arity is 1 and no Continuation
   * appears in the descriptor. The receiver must be a TelviMexServiceCoroutineImplBase.
   */
  override fun invoke(p1: GetTelviMexRequest): Flow<GetTelviMexResponse> =
      (receiver as TelviMexServiceCoroutineImplBase).getTelviMexStream(p1)
}
