/*
 * Turns the service's preCleaning into a function value; each invoke forwards the request and
 * returns the service's response flow unchanged.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class PreCleaningReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.PreCleaningRequest, Flow<InvocationProtos.PreCleaningResponse>> {
  override fun invoke(request: InvocationProtos.PreCleaningRequest):
      Flow<InvocationProtos.PreCleaningResponse> = service.preCleaning(request)
}
