/*
 * Binds getLatestPreCleaning of a PreCleaningServiceCoroutineImplBase instance as a suspend
 * function from one request to one response. The arity is 2 because the recorded JVM signature
 * carries a Continuation after the request and returns Object.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse

/** Auto generated from [PreCleaningServiceCoroutineImplBase.getLatestPreCleaning] */
internal class PreCleaningServiceBindService2(
  preCleaningServiceCoroutineImplBase: PreCleaningServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl(
  2,
  preCleaningServiceCoroutineImplBase,
  PreCleaningServiceCoroutineImplBase::class.java,
  "getLatestPreCleaning",
  "getLatestPreCleaning(Lcom/galrebex/conncar/digitaltwin/proto/messages/vehiclestates/precleaning/GetPreCleaningRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
  0,
),
  suspend (GetPreCleaningRequest) -> GetPreCleaningResponse {
  /**
   * Suspends until the receiver's getLatestPreCleaning returns; a subclass override runs because
   * the call goes through the stored instance.
   */
  override suspend fun invoke(
    request: GetPreCleaningRequest
  ): GetPreCleaningResponse =
      (receiver as PreCleaningServiceCoroutineImplBase).getLatestPreCleaning(request)
}
