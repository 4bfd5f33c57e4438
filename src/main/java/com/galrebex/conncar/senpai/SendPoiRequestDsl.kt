package com.galrebex.conncar.senpai

/**
 * A Kotlin DSL wrapper for [com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest]
 *
 * Request for sending POIs to the cars
 */
public class SendPoiRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest.SendPoiRequestBuilder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest.SendPoiRequestBuilder): com.galrebex.conncar.senpai.SendPoiRequestDsl = SendPoiRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest = _builder.build()

  /**
   * The request for logging into the vehicles on SENPAI
   */
  public var request: com.galrebex.conncar.senpai.SenpaiProtos.SenpaiRequest
    @JvmName("getRequest")
    get() = _builder.getRequest()
    @JvmName("setRequest")
    set(value) {
      _builder.setRequest(value)
    }

  /**
   * A point of interest to be sent to the vehicles
   */
  public var poi: com.galrebex.conncar.senpai.SenpaiProtos.PointOfInterest
    @JvmName("getPoi")
    get() = _builder.getPoi()
    @JvmName("setPoi")
    set(value) {
      // poi is a single message, not a list, so each request carries exactly one point of
      // interest.
      _builder.setPoi(value)
    }
}

public inline fun sendPoiRequest(block: SendPoiRequestDsl.() -> kotlin.Unit): com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest =
  SendPoiRequestDsl._create(com.galrebex.conncar.senpai.SenpaiProtos.SendPoiRequest.newBuilder()).apply { block() }._build()
