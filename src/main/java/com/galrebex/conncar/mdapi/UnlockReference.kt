/*
 * Turns the service's unlock into a function value; each invoke forwards the request and returns
 * the service's response flow.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class UnlockReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.UnlockRequest, Flow<InvocationProtos.UnlockResponse>> {
  override fun invoke(request: InvocationProtos.UnlockRequest):
      Flow<InvocationProtos.UnlockResponse> = service.unlock(request)
}
