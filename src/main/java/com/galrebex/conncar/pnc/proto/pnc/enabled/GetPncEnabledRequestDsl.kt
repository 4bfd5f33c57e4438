package com.galrebex.conncar.pnc.proto.pnc.enabled

/**
 * A dsl type for constructing instances of [com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest].
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public class GetPncEnabledRequestDsl private constructor(
  private val builder: com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest.Builder
) {
  /**
   * Inside the setter, `value` is the parameter, and builder.`value` is the message field it is
   * copied into.
   */
  public var `value`: kotlin.String
    @JvmName("getValue")
    get() = builder.`value`
    @JvmName("setValue")
    set(`value`) {
      builder.`value` = `value`
    }
  public companion object {
    /**
     * This factory is internal, but public inline builders can still use it through PublishedApi.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun newBuilder(builder: com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest.Builder): GetPncEnabledRequestDsl =
      GetPncEnabledRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledRequest =
    builder.build()
}
