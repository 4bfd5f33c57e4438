/*
 * Gives the pre-cleaning service a coroutine server base with two methods: a suspend unary call
 * that returns one response, and a streaming call that returns a flow. Each default rejects the
 * call with UNIMPLEMENTED until a subclass overrides it.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

abstract class PreCleaningServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /** Returns the response to an RPC for
      services.vehiclestates.precleaning.PreCleaningService.GetLatestPreCleaning.
   *
   * @param request The request from the client.
   */
  open suspend fun getLatestPreCleaning(request: GetPreCleaningRequest): GetPreCleaningResponse = throw
      /**
       * The StatusException is thrown inside the suspend call, so the client sees UNIMPLEMENTED in
       * place of a response.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.precleaning.PreCleaningService.GetLatestPreCleaning is unimplemented"))

  /**
   * Unlike the unary default, this one throws at call time, before any flow is built.
   */
  open fun getPreCleaning(request: GetPreCleaningRequest): Flow<GetPreCleaningResponse> = throw
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.precleaning.PreCleaningService.GetPreCleaning is unimplemented"))
}
