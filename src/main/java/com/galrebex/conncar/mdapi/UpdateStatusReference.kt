/*
 * Turns the service's updateStatus into a function value; each invoke forwards the request and
 * returns the service's response flow unchanged.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class UpdateStatusReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.UpdateStatusRequest, Flow<InvocationProtos.UpdateStatusResponse>> {
  override fun invoke(request: InvocationProtos.UpdateStatusRequest):
      Flow<InvocationProtos.UpdateStatusResponse> = service.updateStatus(request)
}
