/*
 * Wraps a GetPremiumSubscriptionRequest builder so its vin can be set as a Kotlin property;
 * _create wraps a builder and _build turns what was set into the request.
 */
package com.galrebex.conncar.mdapi

/**
 * Builder DSL for [GetPremiumSubscriptionRequest].
 */
public class GetPremiumSubscriptionDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest.Builder
) {
  public companion object {
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest.Builder): GetPremiumSubscriptionDsl = GetPremiumSubscriptionDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest = _builder.build()

  /**
   * Passes straight through to the builder's vin; nothing is checked here.
   */
  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }
}
