/*
 * Gives Kotlin callers a block syntax for making a SetPncEnabledRequest with its vin and enabled
 * flag. setPncEnabledRequest starts from an empty builder, lets the block assign properties that
 * write straight through to it, then builds the message once the block returns.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.galrebex.conncar.pnc.proto.pnc.enabled

/**
 * A dsl type for constructing instances of [com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest].
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public class SetPncEnabledRequestDsl private constructor(
  private val builder: com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest.Builder
) {
  /**
   * The request's vin; callers set it as `value`. Inside the setter, `value` names the parameter.
   */
  public var `value`: kotlin.String
    @JvmName("getValue")
    get() = builder.vin
    @JvmName("setValue")
    set(`value`) {
      builder.vin = `value`
    }

  /**
   * Maps to the builder's lanveZoEnabled field: writing enabled = true sets that field to true,
   * and reading returns whatever the builder currently holds.
   */
  public var enabled: kotlin.Boolean
    @JvmName("getEnabled")
    get() = builder.lanveZoEnabled
    @JvmName("setEnabled")
    set(value) {
      builder.lanveZoEnabled = value
    }
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun newBuilder(builder: com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest.Builder): SetPncEnabledRequestDsl =
      SetPncEnabledRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest =
    builder.build()
}

/**
 * If the block sets nothing, the request is built from an untouched builder and carries its
 * default field values.
 */
public inline fun setPncEnabledRequest(block: SetPncEnabledRequestDsl.() -> kotlin.Unit): com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest =
  SetPncEnabledRequestDsl.newBuilder(com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest.newBuilder()).apply { block() }.build()
