/*
 * Wraps a GetInsuranceConsentsRequest builder so that its fields can be set as Kotlin properties
 * inside a receiver block. Each property reads and writes the wrapped builder directly, and the
 * wrapper keeps no copy of its own. build returns whatever the builder holds when it is called.
 */
package com.galrebex.conncar.services

import com.galrebex.conncar.services.InsuranceProtos.GetInsuranceConsentsRequest

/**
 * Kotlin DSL wrapper around a [GetInsuranceConsentsRequest] builder.
 */
public class GetInsuranceConsentsRequestDsl @PublishedApi internal
constructor(
  private val `_builder`: GetInsuranceConsentsRequest.GetInsuranceConsentsRequestBuilder,
) {
  // @PublishedApi lets public inline code reach this factory despite the internal constructor,
  // because an inline body is copied into its caller.
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: GetInsuranceConsentsRequest.GetInsuranceConsentsRequestBuilder):
        GetInsuranceConsentsRequestDsl = GetInsuranceConsentsRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): GetInsuranceConsentsRequest = _builder.build()

  // Assigning vin twice keeps only the last value, since the setter overwrites the builder's
  // field.
  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }

  public var policyNumber: kotlin.String
    @JvmName("getPolicyNumber")
    get() = _builder.getPolicyNumber()
    @JvmName("setPolicyNumber")
    set(value) {
      _builder.setPolicyNumber(value)
    }
}
