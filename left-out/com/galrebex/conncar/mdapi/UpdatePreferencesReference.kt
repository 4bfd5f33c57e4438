/*
 * Wraps CarPreferencesCoroutineImplBase.updatePreferences on a stored receiver as a suspend
 * function from UpdatePreferencesRequest to UpdatePreferencesResponse.
 */
package com.galrebex.conncar.mdapi

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 is the request plus the Continuation that appears in the JVM signature string of a
 * suspend method.
 */
internal class UpdatePreferencesReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, CarPreferencesCoroutineImplBase::class.java, "updatePreferences", "updatePreferences(Lcom/galrebex/conncar/mdapi/UpdatePreferencesRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (com.galrebex.conncar.mdapi.UpdatePreferencesRequest) -> com.galrebex.conncar.mdapi.UpdatePreferencesResponse {
  /**
   * The receiver is cast on every invoke, so a wrong receiver type only fails when the function is
   * called.
   */
  override suspend operator fun invoke(p1: com.galrebex.conncar.mdapi.UpdatePreferencesRequest):
      com.galrebex.conncar.mdapi.UpdatePreferencesResponse = 

    (this.receiver as
    com.galrebex.conncar.mdapi.CarPreferencesCoroutineImplBase).updatePreferences(p1)
}
