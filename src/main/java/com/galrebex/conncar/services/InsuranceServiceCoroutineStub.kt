package com.galrebex.conncar.services

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * Holder for the Kotlin coroutine-based client API of InsuranceService.
 */
public object InsuranceServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) InsuranceService service as suspending coroutines.
   */
  public class InsuranceServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<InsuranceServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base class uses build to return a new InsuranceServiceCoroutineStub when call options
     * change, and the copy shares the same channel. Both methods are unary: they suspend until the
     * single response arrives or throw a StatusException on a failing status. Cancelling the
     * calling coroutine cancels the RPC. setInsuranceConsent returns Empty, so success carries no
     * data.
     */
    override fun build(channel: Channel, callOptions: CallOptions): InsuranceServiceCoroutineStub = InsuranceServiceCoroutineStub(channel, callOptions)
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getInsuranceConsents(request: InsuranceProtos.GetInsuranceConsentsRequest, headers: Metadata = Metadata()): InsuranceProtos.GetInsuranceConsentsResponse = ClientCalls.unaryRpc(
      channel,
      InsuranceServiceGrpc.getGetInsuranceConsentsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun setInsuranceConsent(request: InsuranceProtos.SetInsuranceConsentRequest, headers: Metadata = Metadata()): Empty = ClientCalls.unaryRpc(
      channel,
      InsuranceServiceGrpc.getSetInsuranceConsentMethod(),
      request,
      callOptions,
      headers
    )
  }
}
