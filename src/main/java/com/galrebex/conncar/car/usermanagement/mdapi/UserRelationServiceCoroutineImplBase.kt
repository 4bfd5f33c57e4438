package com.galrebex.conncar.car.usermanagement.mdapi

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Abstract base class for implementing car_usermanagement.UserRelationService.
 */
public abstract class UserRelationServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the response to an RPC for car_usermanagement.UserRelationService.GetUserRelations.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun getUserRelations(request: GetLinkedAccountsRequest):
      GetLinkedAccountsResponse = throw
      /**
       * Subclasses override only the RPCs they serve. Any method left alone fails every call with
       * this StatusException, which reaches the client as the call status described above.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.UserRelationService.GetUserRelations is unimplemented"))

  /**
   * Returns the response to an RPC for car_usermanagement.UserRelationService.DeleteUserRelation.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding
   * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
   * the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun deleteUserRelation(request: DeleteAccountLinkRequest):
      DeleteAccountLinkResponse = throw
      /**
       * Same default as getUserRelations. The message names DeleteUserRelation, so a client can
       * tell which RPC has no override.
       */
      io.grpc.StatusException(Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.UserRelationService.DeleteUserRelation is unimplemented"))
}
