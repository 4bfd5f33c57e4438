/*
 * Gives a concrete error service a base to extend. Its getErrors takes one request and returns a
 * Flow of responses, and it throws an UNIMPLEMENTED StatusException unless a subclass overrides
 * it.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.error.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1.GetErrorsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1.GetErrorsResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

abstract class ErrorServiceImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * The description names chronos.services.v1.ErrorService.GetErrors, so a caller sees which
   * method is missing.
   */
  open fun getErrors(request: GetErrorsRequest): Flow<GetErrorsResponse> = throw
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ErrorService.GetErrors is unimplemented"))
}
