/*
 * Wraps an UpdatePreferencesRequest builder so DSL code can set fields as properties; build
 * returns the finished message. Each set writes through to the builder at once, and the wrapper
 * keeps no state of its own.
 */
package com.galrebex.conncar.mdapi

/**
 * DSL wrapper that sets fields on an [UpdatePreferencesRequest] builder.
 */
public class UpdatePreferencesRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.UpdatePreferencesRequest.Builder,

) {
  public companion object {
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.UpdatePreferencesRequest.Builder):
        UpdatePreferencesRequestDsl = UpdatePreferencesRequestDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.mdapi.UpdatePreferencesRequest = _builder.build()

  /**
   * For an unset field the getter returns whatever the builder holds, which for a protobuf message
   * field is its default instance.
   */
  public var preferences: com.galrebex.conncar.mdapi.Preferences
    @JvmName("getPreferences")
    get() = _builder.getPreferences()
    @JvmName("setPreferences")
    set(value) {
      _builder.setPreferences(value)
    }

  /**
   * The DSL name vehicleId maps to the builder's vin field.
   */
  public var vehicleId: kotlin.String
    @JvmName("getVehicleId")
    get() = _builder.getVin()
    @JvmName("setVehicleId")
    set(value) {
      _builder.setVin(value)
    }
}
