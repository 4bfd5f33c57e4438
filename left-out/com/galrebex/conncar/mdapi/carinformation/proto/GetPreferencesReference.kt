package com.galrebex.conncar.mdapi.carinformation.proto

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the service's getPreferences, used when binding the service.
internal class GetPreferencesReference(service: Any?) : FunctionReferenceImpl(
  /* arity = */ 2,
  /* receiver = */ service,
  /* owner = */
  CarPreferencesService::class.java,
  "getPreferences",
  "getPreferences(Lcom/galrebex/conncar/mdapi/carinformation/proto/GetPreferencesRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
  0
), suspend (GetPreferencesRequest) -> GetPreferencesResponse {
  /**
   * Arity 2: the request plus the Continuation parameter of the suspend signature.
   */
  override suspend operator fun invoke(request: GetPreferencesRequest): GetPreferencesResponse {
    // A receiver that isn't a CarPreferencesService throws ClassCastException only on invocation.
    return (receiver as CarPreferencesService).getPreferences(request)
  }
}
