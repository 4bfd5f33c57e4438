/*
 * Wraps a GetPreferencesRequest builder so its vin can be set as a property inside a lambda;
 * getPreferencesRequest makes a fresh builder, runs the block on the wrapper, then builds the
 * message.
 */
package com.galrebex.conncar.mdapi

/**
 * Builder DSL for [GetPreferencesRequest].
 */
public class GetPreferencesDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.GetPreferencesRequest.Builder
) {
  public companion object {
    /**
     * PublishedApi lets the public inline builder function call this internal factory, because
     * that function's body is inlined into callers' code.
     */
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.GetPreferencesRequest.Builder): GetPreferencesDsl = GetPreferencesDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.mdapi.GetPreferencesRequest = _builder.build()

  /**
   * Reads and writes the builder directly, so the last assignment made in the block is the one
   * built.
   */
  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }
}

/**
 * Builds a [GetPreferencesRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializegetPreferencesRequest")
public inline fun getPreferencesRequest(block: GetPreferencesDsl.() -> kotlin.Unit): GetPreferencesRequest =
  GetPreferencesDsl._create(GetPreferencesRequest.newBuilder()).apply { block() }._build()
