/*
 * Turns the service's tailgateControl into a plain function value; each invoke forwards the
 * request and returns the service's response flow unchanged.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class TailgateControlReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.TailgateControlRequest,
    Flow<InvocationProtos.TailgateControlResponse>> {
  override fun invoke(request: InvocationProtos.TailgateControlRequest):
      Flow<InvocationProtos.TailgateControlResponse> = service.tailgateControl(request)
}
