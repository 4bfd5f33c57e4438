package com.galrebex.conncar.digitaltwin.chronos.proto.services.dranovo.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.GetDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.GetDranoVoResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * A function reference bound to a service's [DranoVoServiceImplBase.getDranoVo] method,
 * used when binding the service.
 */
@Suppress("ClassName")
internal class GetDranoVoFunction(
  receiver: Any
) : (GetDranoVoRequest) -> Flow<GetDranoVoResponse>,
    FunctionReferenceImpl(
        1, receiver,
        DranoVoServiceImplBase::class.java,
        "getDranoVo",
        "getDranoVo(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/dranovo/v1/GetDranoVoRequest;)Lkotlinx/coroutines/flow/Flow;",
        0
      ) {
  /**
   * The receiver must be a DranoVoServiceImplBase or this cast throws. The name and descriptor
   * passed above must match getDranoVo's JVM signature, one request parameter returning Flow.
   */
  override fun invoke(p1: GetDranoVoRequest): Flow<GetDranoVoResponse> = (receiver as DranoVoServiceImplBase).getDranoVo(p1)
}
