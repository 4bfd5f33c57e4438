/*
 * Wraps a given service object as a suspend function from UpdatePreferencesRequest to
 * UpdatePreferencesResponse. Invoking it forwards the request to that service's updatePreferences,
 * with an arity of 2 because the signature adds a Continuation parameter.
 */
package com.galrebex.conncar.mdapi.carinformation.proto

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the service's updatePreferences, used when binding the service.
internal class UpdatePreferencesReference(service: Any?) : FunctionReferenceImpl(
  /* arity = */ 2,
  /* receiver = */ service,
  /* owner = */
  CarPreferencesService::class.java,
  "updatePreferences",
  "updatePreferences(Lcom/galrebex/conncar/mdapi/carinformation/proto/UpdatePreferencesRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
  0
), suspend (UpdatePreferencesRequest) -> UpdatePreferencesResponse {
  override suspend operator fun invoke(request: UpdatePreferencesRequest): UpdatePreferencesResponse {
    // The receiver is held as Any?, so a service of another type is only caught here, by a
    // ClassCastException, not when the object is built.
    return (receiver as CarPreferencesService).updatePreferences(request)
  }
}
