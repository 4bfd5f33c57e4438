/*
 * Wraps CarPreferencesCoroutineImplBase.getPreferences on a stored receiver as a suspend function
 * from GetPreferencesRequest to GetPreferencesResponse.
 */
package com.galrebex.conncar.mdapi

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 counts the request plus the Continuation that the JVM signature string adds to a suspend
 * method.
 */
internal class GetPreferencesReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, CarPreferencesCoroutineImplBase::class.java, "getPreferences", "getPreferences(Lcom/galrebex/conncar/mdapi/GetPreferencesRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (com.galrebex.conncar.mdapi.GetPreferencesRequest) -> com.galrebex.conncar.mdapi.GetPreferencesResponse {
  /**
   * Casts the receiver at each call, so a receiver of another type fails here and not at
   * construction.
   */
  override suspend operator fun invoke(p1: com.galrebex.conncar.mdapi.GetPreferencesRequest):
      com.galrebex.conncar.mdapi.GetPreferencesResponse = 

    (this.receiver as
    com.galrebex.conncar.mdapi.CarPreferencesCoroutineImplBase).getPreferences(p1)
}
