package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

/**
 * Wraps service.solvezaStart as a function value so callers can pass it around; each call
 * returns the service's flow.
 */
internal class SolvezaStartReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.SolvezaStartRequest,
    Flow<InvocationProtos.SolvezaStartResponse>> {
  override fun invoke(request: InvocationProtos.SolvezaStartRequest):
      Flow<InvocationProtos.SolvezaStartResponse> = service.solvezaStart(request)
}
