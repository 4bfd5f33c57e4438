/*
 * Builds SetPrivacySettingStateRequest messages through a receiver block. The top-level function
 * wraps a fresh builder, runs the block so that serviceId, vin and enabled can be assigned as
 * properties, and then builds. Each property reads and writes the builder directly.
 */
package com.galrebex.conncar.services

import com.galrebex.conncar.services.ServicesProtos.SetPrivacySettingStateRequest

/**
 * Kotlin DSL wrapper around a [SetPrivacySettingStateRequest] builder.
 */
public class SetPrivacySettingStateRequestDsl @PublishedApi internal
constructor(
  private val `_builder`: SetPrivacySettingStateRequest.Builder,
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal inline fun create(builder: SetPrivacySettingStateRequest.Builder):
        SetPrivacySettingStateRequestDsl = SetPrivacySettingStateRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun build(): SetPrivacySettingStateRequest = _builder.build()

  public var serviceId: kotlin.String
    @JvmName("getServiceId")
    get() = _builder.getServiceId()
    @JvmName("setServiceId")
    set(value) {
      _builder.setServiceId(value)
    }

  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }

  // enabled is a plain Boolean passed straight to the builder, so reading it returns the builder's
  // current value.
  public var enabled: kotlin.Boolean
    @JvmName("getEnabled")
    get() = _builder.getEnabled()
    @JvmName("setEnabled")
    set(value) {
      _builder.setEnabled(value)
    }
}

/**
 * For example, setPrivacySettingStateRequest { vin = v; enabled = true } runs both assignments on
 * a new builder before build, so serviceId stays at the builder's default. If the block assigns
 * the same field twice, the last value wins.
 */
public inline fun setPrivacySettingStateRequest(
  block: SetPrivacySettingStateRequestDsl.() -> kotlin.Unit,
): SetPrivacySettingStateRequest =
  SetPrivacySettingStateRequestDsl.create(SetPrivacySettingStateRequest.newBuilder()).apply { block() }.build()
