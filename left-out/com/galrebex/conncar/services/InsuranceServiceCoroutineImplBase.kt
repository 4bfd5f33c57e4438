package com.galrebex.conncar.services

import com.google.protobuf.Empty
import com.galrebex.conncar.services.InsuranceProtos.GetInsuranceConsentsRequest
import com.galrebex.conncar.services.InsuranceProtos.GetInsuranceConsentsResponse
import com.galrebex.conncar.services.InsuranceProtos.SetInsuranceConsentRequest
import com.galrebex.conncar.services.InsuranceServiceGrpc.getServiceDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Skeletal coroutine implementation of the insurance.InsuranceService service.
 */
public abstract class InsuranceServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the response to an RPC for insurance.InsuranceService.GetInsuranceConsents.
   * Fails with `UNIMPLEMENTED` unless overridden.
   *
   * @param request The request from the client.
   */
  public open suspend fun getInsuranceConsents(request: GetInsuranceConsentsRequest):
      GetInsuranceConsentsResponse = throw
      /**
       * The thrown StatusException reaches the client as this status and description, not as an
       * internal error.
       */
      StatusException(UNIMPLEMENTED.withDescription("Method insurance.InsuranceService.GetInsuranceConsents is unimplemented"))

  /**
   * Returns the response to an RPC for insurance.InsuranceService.SetInsuranceConsent.
   * Fails with `UNIMPLEMENTED` unless overridden.
   *
   * @param request The request from the client.
   */
  public open suspend fun setInsuranceConsent(request: SetInsuranceConsentRequest): Empty = throw
      /**
       * The default fails every call, so the request is never applied unless a subclass overrides
       * this.
       */
      StatusException(UNIMPLEMENTED.withDescription("Method insurance.InsuranceService.SetInsuranceConsent is unimplemented"))

  /**
   * Subclasses override the suspend methods, not this binding. Both methods are always registered,
   * so one that is not overridden still answers clients with an UNIMPLEMENTED status. The build
   * call rejects a definition that lacks any method listed in the service descriptor, so a new RPC
   * in the service needs its own addMethod here.
   */
  final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = InsuranceServiceGrpc.getGetInsuranceConsentsMethod(),
      implementation = ::getInsuranceConsents
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = InsuranceServiceGrpc.getSetInsuranceConsentMethod(),
      implementation = ::setInsuranceConsent
    )).build()
}
