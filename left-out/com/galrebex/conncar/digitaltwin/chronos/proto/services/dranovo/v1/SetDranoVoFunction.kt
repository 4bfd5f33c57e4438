package com.galrebex.conncar.digitaltwin.chronos.proto.services.dranovo.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * A function reference bound to a service's [DranoVoServiceImplBase.setDranoVo] method,
 * used when binding the service.
 */
@Suppress("ClassName")
internal class SetDranoVoFunction(
  receiver: Any
) : (SetDranoVoRequest) -> Flow<SetDranoVoResponse>,
    FunctionReferenceImpl(
        1, receiver,
        DranoVoServiceImplBase::class.java,
        "setDranoVo",
        "setDranoVo(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/dranovo/v1/SetDranoVoRequest;)Lkotlinx/coroutines/flow/Flow;",
        0
      ) {
  /**
   * The receiver must be a DranoVoServiceImplBase or this cast throws. The name and descriptor
   * passed above must match setDranoVo's JVM signature, one request parameter returning Flow.
   */
  override fun invoke(p1: SetDranoVoRequest): Flow<SetDranoVoResponse> = (receiver as DranoVoServiceImplBase).setDranoVo(p1)
}
