/*
 * Gives Kotlin callers a block syntax for making a GetPncEnabledRequest. getPncEnabledRequest
 * creates a fresh builder, wraps it in the DSL, runs the caller's block on it and builds the
 * message. Writes in the block land directly on the builder, so when a field is set twice the last
 * write wins.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.galrebex.conncar.pnc.proto.pnc.enabled

/**
 * A dsl type for constructing instances of [com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest].
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public class GetPncEnabledRequestDsl private constructor(
  private val builder: com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest.Builder
) {
  /**
   * The request's vin; callers set it as `value`. Inside the setter, `value` is the parameter.
   */
  public var `value`: kotlin.String
    @JvmName("getValue")
    get() = builder.vin
    @JvmName("setValue")
    set(`value`) {
      builder.vin = `value`
    }
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun newBuilder(builder: com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest.Builder): GetPncEnabledRequestDsl =
      GetPncEnabledRequestDsl(builder)
  }

  /**
   * The inline entry point below can reach this through PublishedApi, while JvmSynthetic hides it
   * from Java callers.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest =
    builder.build()
}

public inline fun getPncEnabledRequest(block: GetPncEnabledRequestDsl.() -> kotlin.Unit): com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest =
  GetPncEnabledRequestDsl.newBuilder(com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest.newBuilder()).apply { block() }.build()
