/*
 * Serves as the base a concrete service extends to answer getDranoVo and setDranoVo, each taking
 * one request and returning a Flow of responses. Either method left without an override throws a
 * StatusException carrying UNIMPLEMENTED. The constructor's coroutine context, empty by default,
 * passes straight to AbstractCoroutineServerImpl.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.dranovo.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.GetDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.GetDranoVoResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

abstract class DranoVoServiceImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * The exception is thrown by the call itself, before any Flow exists, and its description names
   * the method that is missing.
   */
  open fun getDranoVo(request: GetDranoVoRequest): Flow<GetDranoVoResponse> = throw
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.DranoVoService.GetDranoVo is unimplemented"))

  open fun setDranoVo(request: SetDranoVoRequest): Flow<SetDranoVoResponse> = throw
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.DranoVoService.SetDranoVo is unimplemented"))
}
