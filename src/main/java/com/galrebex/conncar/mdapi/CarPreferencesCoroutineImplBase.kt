/*
 * Base class for a CarPreferences gRPC server running on the given coroutine context. Subclasses
 * override getPreferences and updatePreferences; any method left alone fails the call with an
 * UNIMPLEMENTED status.
 */
package com.galrebex.conncar.mdapi

import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class CarPreferencesCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * The default throws StatusException, so the client receives UNIMPLEMENTED with this description
   * instead of a response.
   */
  public open suspend fun getPreferences(request: GetPreferencesRequest):
      GetPreferencesResponse = throw
          StatusException(UNIMPLEMENTED.withDescription("Method car_preferences.CarPreferences.GetPreferences is unimplemented"))

  public open suspend fun updatePreferences(request: UpdatePreferencesRequest):
      UpdatePreferencesResponse = throw
          StatusException(UNIMPLEMENTED.withDescription("Method car_preferences.CarPreferences.UpdatePreferences is unimplemented"))
}
