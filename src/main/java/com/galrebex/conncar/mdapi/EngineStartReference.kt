/*
 * Turns the service's engineStart into a plain function value; each invoke forwards the request
 * and returns the service's flow.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class EngineStartReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.EngineStartRequest, Flow<InvocationProtos.EngineStartResponse>> {
  override fun invoke(request: InvocationProtos.EngineStartRequest):
      Flow<InvocationProtos.EngineStartResponse> = service.engineStart(request)
}
