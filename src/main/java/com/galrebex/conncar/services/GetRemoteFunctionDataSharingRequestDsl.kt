/*
 * Wraps a GetRemoteFunctionDataSharingRequest builder so that vin can be set as a Kotlin property
 * inside a receiver block. Both the getter and the setter go straight to the builder, and build
 * returns the message from the builder's current contents.
 */
package com.galrebex.conncar.services

import com.galrebex.conncar.services.ServicesProtos.GetRemoteFunctionDataSharingRequest

/**
 * Kotlin DSL wrapper around a [GetRemoteFunctionDataSharingRequest] builder.
 */
public class GetRemoteFunctionDataSharingRequestDsl @PublishedApi internal
constructor(
  private val `_builder`: GetRemoteFunctionDataSharingRequest.Builder,
) {
  // Published so public inline code can construct the wrapper despite its internal constructor.
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: GetRemoteFunctionDataSharingRequest.Builder):
        GetRemoteFunctionDataSharingRequestDsl = GetRemoteFunctionDataSharingRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): GetRemoteFunctionDataSharingRequest = _builder.build()

  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }
}
