package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

/**
 * Wraps service.solvezaStop as a function value; each call returns the service's response
 * flow.
 */
internal class SolvezaStopReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.SolvezaStopRequest,
    Flow<InvocationProtos.SolvezaStopResponse>> {
  override fun invoke(request: InvocationProtos.SolvezaStopRequest):
      Flow<InvocationProtos.SolvezaStopResponse> = service.solvezaStop(request)
}
