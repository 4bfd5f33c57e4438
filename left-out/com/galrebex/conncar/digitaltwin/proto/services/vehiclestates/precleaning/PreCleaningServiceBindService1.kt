/*
 * Binds a PreCleaningServiceCoroutineImplBase instance as a one-argument function that turns a
 * GetPreCleaningRequest into a flow of GetPreCleaningResponse. The arity of 1 matches the single
 * request parameter in the signature string.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse
import kotlinx.coroutines.flow.Flow

/** Auto generated from [PreCleaningServiceCoroutineImplBase.getPreCleaning] */
internal class PreCleaningServiceBindService1(
  preCleaningServiceCoroutineImplBase: PreCleaningServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl(
  1,
  preCleaningServiceCoroutineImplBase,
  PreCleaningServiceCoroutineImplBase::class.java,
  "getPreCleaning",
  "getPreCleaning(Lcom/galrebex/conncar/digitaltwin/proto/messages/vehiclestates/precleaning/GetPreCleaningRequest;)Lkotlinx/coroutines/flow/Flow;",
  0,
),
  Function1<GetPreCleaningRequest, Flow<GetPreCleaningResponse>> {
  /**
   * Dispatches virtually on the stored receiver, so a subclass override of getPreCleaning runs
   * instead of the base default.
   */
  override fun invoke(p0: GetPreCleaningRequest): Flow<GetPreCleaningResponse> =
      (receiver as PreCleaningServiceCoroutineImplBase).getPreCleaning(p0)
}
