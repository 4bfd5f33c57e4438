/*
 * Turns the service's windowControl into a function value; each invoke forwards the request and
 * returns the service's response flow unchanged.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class WindowControlReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.WindowControlRequest, Flow<InvocationProtos.WindowControlResponse>>
    {
  override fun invoke(request: InvocationProtos.WindowControlRequest):
      Flow<InvocationProtos.WindowControlResponse> = service.windowControl(request)
}
