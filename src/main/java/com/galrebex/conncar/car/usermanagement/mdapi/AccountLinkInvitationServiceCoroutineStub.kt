package com.galrebex.conncar.car.usermanagement.mdapi

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * A stub for issuing RPCs to a(n) AccountLinkInvitationService
 * service as suspending coroutines.
 */
class AccountLinkInvitationServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = DEFAULT
) : AbstractCoroutineStub<AccountLinkInvitationServiceCoroutineStub>(channel, callOptions) {
  /**
   * Returns a new instance of this stub with the specified channel and call options.
   */
  override fun build(channel: Channel, callOptions: CallOptions):
      AccountLinkInvitationServiceCoroutineStub = AccountLinkInvitationServiceCoroutineStub(channel,
      callOptions)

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
  suspend fun generateInvitation(request: GenerateInvitationRequest, headers: Metadata =
      Metadata()): GenerateInvitationResponse = unaryRpc(
    channel,
    AccountLinkInvitationServiceGrpc.getGenerateInvitationMethod(),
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
  suspend fun acceptInvitation(request: AcceptInvitationRequest, headers: Metadata = Metadata()):
      AcceptInvitationResponse = unaryRpc(
    channel,
    AccountLinkInvitationServiceGrpc.getAcceptInvitationMethod(),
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
  suspend fun getInvitationByCode(request: GetInvitationByCodeRequest, headers: Metadata =
      Metadata()): GetInvitationByCodeResponse = unaryRpc(
    channel,
    AccountLinkInvitationServiceGrpc.getGetInvitationByCodeMethod(),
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
  suspend fun getInvitationsByVin(request: GetInvitationsByVinRequest, headers: Metadata =
      Metadata()): GetInvitationsByVinResponse = unaryRpc(
    channel,
    AccountLinkInvitationServiceGrpc.getGetInvitationsByVinMethod(),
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
  suspend fun revokeInvitationsByVin(request: RevokeInvitationsByVinRequest, headers: Metadata =
      Metadata()): RevokeInvitationsByVinResponse = unaryRpc(
    channel,
    AccountLinkInvitationServiceGrpc.getRevokeInvitationsByVinMethod(),
    request,
    callOptions,
    headers
  )
}
