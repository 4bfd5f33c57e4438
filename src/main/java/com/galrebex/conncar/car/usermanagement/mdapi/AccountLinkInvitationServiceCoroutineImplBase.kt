package com.galrebex.conncar.car.usermanagement.mdapi

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Abstract base class for implementing car_usermanagement.AccountLinkInvitationService.
 */
public abstract class AccountLinkInvitationServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the response to an RPC for car_usermanagement.AccountLinkInvitationService.GenerateInvitation.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun generateInvitation(request: GenerateInvitationRequest):
      GenerateInvitationResponse = throw
      /**
       * The class is abstract, yet every method has a body. Each one defaults to failing the call
       * with a StatusException, so a subclass serves exactly the RPCs it overrides and the rest
       * fail with a clear status.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.AccountLinkInvitationService.GenerateInvitation is unimplemented"))

  /**
   * Returns the response to an RPC for car_usermanagement.AccountLinkInvitationService.GetInvitationsByVin.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun getInvitationsByVin(request: GetInvitationsByVinRequest):
      GetInvitationsByVinResponse = throw
      /**
       * If not overridden, GetInvitationsByVin fails every call. The message names the method, so
       * a client can tell which RPC has no implementation.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.AccountLinkInvitationService.GetInvitationsByVin is unimplemented"))

  /**
   * Returns the response to an RPC for car_usermanagement.AccountLinkInvitationService.RevokeInvitationsByVin.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun revokeInvitationsByVin(request: RevokeInvitationsByVinRequest):
      RevokeInvitationsByVinResponse = throw
      /**
       * The default throws before touching the request, so a revoke that reaches it changes no
       * invitation state.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.AccountLinkInvitationService.RevokeInvitationsByVin is unimplemented"))

  /**
   * Returns the response to an RPC for car_usermanagement.AccountLinkInvitationService.AcceptInvitation.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun acceptInvitation(request: AcceptInvitationRequest):
      AcceptInvitationResponse = throw
      /**
       * The default never reads the invitation code. The thrown exception becomes the call status,
       * following the contract in the comment above.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.AccountLinkInvitationService.AcceptInvitation is unimplemented"))

  /**
   * Returns the response to an RPC for car_usermanagement.AccountLinkInvitationService.GetInvitationByCode.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun getInvitationByCode(request: GetInvitationByCodeRequest):
      GetInvitationByCodeResponse = throw
      /**
       * Same default as the other methods. Because the message names GetInvitationByCode, a
       * failure points at this method alone.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.AccountLinkInvitationService.GetInvitationByCode is unimplemented"))
}
