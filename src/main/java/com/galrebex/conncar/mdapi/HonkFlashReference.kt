/*
 * Turns the service's honkFlash into a function value; each invoke forwards the request and
 * returns the service's response flow.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class HonkFlashReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.HonkFlashRequest, Flow<InvocationProtos.HonkFlashResponse>> {
  override fun invoke(request: InvocationProtos.HonkFlashRequest):
      Flow<InvocationProtos.HonkFlashResponse> = service.honkFlash(request)
}
