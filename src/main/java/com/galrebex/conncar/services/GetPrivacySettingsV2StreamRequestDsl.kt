/*
 * Builds GetPrivacySettingsV2StreamRequest messages through a receiver block. The top-level
 * function makes a fresh builder, wraps it, runs the block against the wrapper and then builds.
 * vin reads and writes that builder directly.
 */
package com.galrebex.conncar.services

import com.galrebex.conncar.services.ServicesProtos.GetPrivacySettingsV2StreamRequest

/**
 * Kotlin DSL wrapper around a [GetPrivacySettingsV2StreamRequest] builder.
 */
public class GetPrivacySettingsV2StreamRequestDsl @PublishedApi internal
constructor(
  private val `_builder`: GetPrivacySettingsV2StreamRequest.Builder,
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: GetPrivacySettingsV2StreamRequest.Builder):
        GetPrivacySettingsV2StreamRequestDsl = GetPrivacySettingsV2StreamRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): GetPrivacySettingsV2StreamRequest = _builder.build()

  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }
}

/**
 * Each call starts from newBuilder, so nothing carries over between calls. With an empty block,
 * build runs on an untouched builder and vin keeps the builder's default.
 */
public inline fun getPrivacySettingsV2StreamRequest(
  block: GetPrivacySettingsV2StreamRequestDsl.() -> kotlin.Unit,
): GetPrivacySettingsV2StreamRequest =
  GetPrivacySettingsV2StreamRequestDsl.create(GetPrivacySettingsV2StreamRequest.newBuilder()).apply { block() }.build()
