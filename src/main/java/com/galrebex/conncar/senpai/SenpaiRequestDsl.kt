package com.galrebex.conncar.senpai

/**
 * A Kotlin DSL wrapper for [com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest]
 *
 * Request message for sending points of interest via SENPAI
 */
public class SenpaiRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest.SenpaiRequestBuilder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest.SenpaiRequestBuilder): com.galrebex.conncar.senpai.SenpaiRequestDsl = SenpaiRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest = _builder.build()

  /**
   * The key associated with the account (key, value) pair registered in the vehicle (e.g. "ID-Number")
   */
  public var key: kotlin.String
    /**
     * key and value together identify the account registered in the vehicle, and both are needed
     * to reach it.
     */
    @JvmName("getKey")
    get() = _builder.getId()
    @JvmName("setKey")
    set(value) {
      _builder.setId(value)
    }

  /**
   * The value registered as part of the account in the vehicle
   */
  public var `value`: kotlin.String
    @JvmName("getValue")
    get() = _builder.getVin()
    @JvmName("setValue")
    set(value) {
      // Inside this setter, value names the incoming parameter rather than the property, so the
      // new string is passed through.
      _builder.setVin(value)
    }
}

public inline fun senpaiRequest(block: SenpaiRequestDsl.() -> kotlin.Unit): com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest =
  SenpaiRequestDsl._create(com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest.newBuilder()).apply { block() }._build()
