/*
 * Wraps a SetTargetSocRequest builder, reached only through the companion create because the
 * constructor is private. Each setter passes one value into the shared builder through a builder
 * method with a different name. build then reads that builder, so every setter must run before
 * build.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1

/**
 * Builder DSL for [SetTargetSocRequest].
 *
 */
public class SetTargetSocRequestDsl private constructor(
  private val builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest.SetTargetSocRequestBuilder
) {
  @PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest = builder.build()

  @kotlin.jvm.JvmName("setTargetSoc")
  public fun setTargetSoc(`value`: kotlin.Int): Unit {
    // The Int goes through unchanged, so 80 reaches setBatteryChargeTargetLevel as 80; no range is
    // checked in this method.
    builder.setBatteryChargeTargetLevel(value)
  }

  @kotlin.jvm.JvmName("setChargeTargetLevel")
  public fun setChargeTargetLevel(`value`: com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType): Unit {
    builder.setChargeTargetLevelSettingType(value)
  }

  @kotlin.jvm.JvmName("setChronosRequest")
  public fun setChronosRequest(`value`: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest): Unit {
    builder.setRequest(value)
  }

  public companion object {
    @PublishedApi
    internal fun create(builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest.SetTargetSocRequestBuilder): SetTargetSocRequestDsl = SetTargetSocRequestDsl(builder)
  }
}
