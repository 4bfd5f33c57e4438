/*
 * Wraps a SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder so that a
 * ChronosRequest header and TimerSettings can be assigned before build(). The property named
 * settings reads and writes the builder's timerSettings field.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class SetParkingCyviVexSettingsRequestDsl
private constructor(
    private val builder: SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder,
) {
  @PublishedApi internal fun build(): SetParkingCyviVexSettingsRequest = builder.build()

  /** Context information. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      builder.setRequest(value)
    }

  /** The Settings. */
  public var settings: TimerSettings
    get() = builder.getTimerSettings()
    set(`value`) {
      // Each assignment replaces the whole settings value rather than merging its fields into the
      // previous one.
      builder.setTimerSettings(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder):
        SetParkingCyviVexSettingsRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsRequestDsl(builder)
  }
}
