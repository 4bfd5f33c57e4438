package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine-based base class for implementing the
 * services.vehiclestates.soldero.SoldeRoService service.
*/
public abstract class SoldeRoServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the response to an RPC for
   * `services.vehiclestates.soldero.SoldeRoService.GetSoldeRo`.
   *
   * @param request The request from the client.
   */
  public open fun getSoldeRo(request: GetSoldeRoRequest): Flow<GetSoldeRoResponse> = throw
      /**
       * Subclasses override this to serve the streaming RPC. Without an override, a client's call
       * fails with UNIMPLEMENTED. The exception is thrown as soon as this is called, before any
       * Flow exists, so no responses are sent.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.soldero.SoldeRoService.GetSoldeRo is unimplemented"))

  /**
   * Returns the response to an RPC for
   * `services.vehiclestates.soldero.SoldeRoService.GetLatestSoldeRo`.
   *
   * @param request The request from the client.
   */
  public open suspend fun getLatestSoldeRo(request: GetSoldeRoRequest):
      GetSoldeRoResponse = throw
      /**
       * Without an override, this unary RPC fails with UNIMPLEMENTED instead of returning a
       * response. It shares the request type with the streaming method above but is a separate
       * RPC.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.soldero.SoldeRoService.GetLatestSoldeRo is unimplemented"))
}
