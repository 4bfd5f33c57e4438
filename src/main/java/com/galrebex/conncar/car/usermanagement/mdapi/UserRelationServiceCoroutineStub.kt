package com.galrebex.conncar.car.usermanagement.mdapi

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * A stub for issuing RPCs to a(n) car_usermanagement.UserRelationService service as suspending
 * coroutines.
 */
public class UserRelationServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<UserRelationServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this each time a caller derives a stub with different options, for
   * example a deadline. The new stub shares this channel but carries the new CallOptions, which
   * are immutable, so stubs already handed out keep their original settings. It must return this
   * exact type so the derived stub still offers getUserRelations and deleteUserRelation.
   */
  override fun build(channel: Channel, callOptions: CallOptions): UserRelationServiceCoroutineStub =
      UserRelationServiceCoroutineStub(channel, callOptions)

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes
   * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
   * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
   * with the corresponding exception as a cause.
   *
   * @param request The request message to send to the server.
   *
   * @param headers Metadata to attach to the request.  Most users will not need this.
   *
   * @return The single response from the server.
   */
  public suspend fun getUserRelations(request: GetLinkedAccountsRequest, headers: Metadata = Metadata()):
      GetLinkedAccountsResponse = ClientCalls.unaryRpc(
    channel,
    UserRelationMethods.getGetUserRelationsMethod(),
    request,
    callOptions,
    headers
  )

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes
   * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
   * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
   * with the corresponding exception as a cause.
   *
   * @param request The request message to send to the server.
   *
   * @param headers Metadata to attach to the request.  Most users will not need this.
   *
   * @return The single response from the server.
   */
  public suspend fun deleteUserRelation(request: DeleteAccountLinkRequest, headers: Metadata = Metadata()):
      DeleteAccountLinkResponse = ClientCalls.unaryRpc(
    channel,
    UserRelationMethods.getDeleteUserRelationMethod(),
    request,
    callOptions,
    headers
  )
}
