/*
 * Turns the service's sunroofControl into a plain function value; each invoke forwards the request
 * and returns the service's response flow unchanged.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class SunroofControlReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.SunroofControlRequest,
    Flow<InvocationProtos.SunroofControlResponse>> {
  override fun invoke(request: InvocationProtos.SunroofControlRequest):
      Flow<InvocationProtos.SunroofControlResponse> = service.sunroofControl(request)
}
