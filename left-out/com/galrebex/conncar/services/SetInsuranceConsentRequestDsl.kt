/*
 * Exposes a SetInsuranceConsentRequest builder as four Kotlin properties: consentTypeId, vin,
 * consentGiven and consentText. Every getter and setter goes straight to the wrapped builder, so
 * the wrapper holds no state. Values set through it are visible to anyone else sharing that
 * builder.
 */
package com.galrebex.conncar.services

import com.galrebex.conncar.services.InsuranceProtos.SetInsuranceConsentRequest

/**
 * Kotlin DSL wrapper around a [SetInsuranceConsentRequest] builder.
 */
public class SetInsuranceConsentRequestDsl @PublishedApi internal
constructor(
  private val `_builder`: SetInsuranceConsentRequest.SetInsuranceConsentRequestBuilder,
) {
  // The factory is published so inline callers can construct the wrapper behind its internal
  // constructor.
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: SetInsuranceConsentRequest.SetInsuranceConsentRequestBuilder):
        SetInsuranceConsentRequestDsl = SetInsuranceConsentRequestDsl(builder)
  }

  // The result reflects the builder's state at this moment, so all assignments meant for the
  // request must come before this call.
  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): SetInsuranceConsentRequest = _builder.build()

  public var consentTypeId: kotlin.String
    @JvmName("getConsentTypeId")
    get() = _builder.getConsentTypeId()
    @JvmName("setConsentTypeId")
    set(value) {
      _builder.setConsentTypeId(value)
    }

  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }

  // The getter returns whatever Boolean the builder currently stores, including any value set
  // earlier outside this wrapper.
  public var consentGiven: kotlin.Boolean
    @JvmName("getConsentGiven")
    get() = _builder.getConsentGiven()
    @JvmName("setConsentGiven")
    set(value) {
      _builder.setConsentGiven(value)
    }

  public var consentText: kotlin.String
    @JvmName("getConsentText")
    get() = _builder.getConsentText()
    @JvmName("setConsentText")
    set(value) {
      _builder.setConsentText(value)
    }
}
