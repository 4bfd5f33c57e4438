/*
 * Turns the service's lock into a function value; each invoke forwards the request and returns the
 * service's response flow.
 */
package com.galrebex.conncar.mdapi

import kotlinx.coroutines.flow.Flow

internal class LockReference(
  private val service: InvocationServiceCoroutineImplBase
) : Function1<InvocationProtos.LockRequest, Flow<InvocationProtos.LockResponse>> {
  override fun invoke(request: InvocationProtos.LockRequest): Flow<InvocationProtos.LockResponse> =
      service.lock(request)
}
