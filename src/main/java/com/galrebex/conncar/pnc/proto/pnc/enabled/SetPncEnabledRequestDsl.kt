package com.galrebex.conncar.pnc.proto.pnc.enabled

/**
 * A dsl type for constructing instances of [com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest].
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public class SetPncEnabledRequestDsl private constructor(
  private val builder: com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest.Builder
) {
  /**
   * Inside the setter, `value` names the parameter, and builder.`value` names the message field it
   * writes.
   */
  public var `value`: kotlin.String
    @JvmName("getValue")
    get() = builder.`value`
    @JvmName("setValue")
    set(`value`) {
      builder.`value` = `value`
    }

  public var enabled: kotlin.Boolean
    @JvmName("getEnabled")
    get() = builder.enabled
    @JvmName("setEnabled")
    set(value) {
      builder.enabled = value
    }
  public companion object {
    /**
     * PublishedApi lets public inline builders call this internal factory, and JvmSynthetic hides
     * it from Java.
     */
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
