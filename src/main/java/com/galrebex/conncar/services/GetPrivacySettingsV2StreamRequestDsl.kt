package com.galrebex.conncar.services

import com.galrebex.conncar.services.ServicesProtos.GetPrivacySettingsV2StreamRequest

/**
 * Kotlin DSL wrapper around a [GetPrivacySettingsV2StreamRequest] builder.
 */
public class GetPrivacySettingsV2StreamRequestDsl @PublishedApi internal
/**
 * The constructor is internal but published, so public inline builder functions can still call it
 * from other modules.
 */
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

  // Reads and writes go straight to the wrapped builder, so the built request carries the last
  // assigned value.
  public var userId: kotlin.String
    @JvmName("getUserId")
    get() = _builder.getUserId()
    @JvmName("setUserId")
    set(value) {
      _builder.setUserId(value)
    }
}
