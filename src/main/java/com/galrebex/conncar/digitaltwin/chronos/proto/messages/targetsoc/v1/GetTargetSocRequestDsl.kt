/*
 * Wraps a GetTargetSocRequest builder. The private constructor leaves the companion create as the
 * only way in. setChronosRequest writes the request field into the held builder, and build turns
 * that builder into the message, so values must be set before build is called.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1

/**
 * Builder DSL for [GetTargetSocRequest].
 *
 */
public class GetTargetSocRequestDsl private constructor(
  private val builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest.GetTargetSocRequestBuilder
) {
  @PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest = builder.build()

  @kotlin.jvm.JvmName("setChronosRequest")
  public fun setChronosRequest(`value`: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest): Unit {
    builder.setRequest(`value`)
  }

  public companion object {
    @PublishedApi
    internal fun create(builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest.GetTargetSocRequestBuilder): GetTargetSocRequestDsl = GetTargetSocRequestDsl(builder)
  }
}
