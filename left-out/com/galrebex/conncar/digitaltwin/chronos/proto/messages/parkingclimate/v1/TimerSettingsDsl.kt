/*
 * Wraps a TimerSettings.Builder so that a target temperature, a DalriVoIntensity and a
 * steering-heating Intensity can be assigned before build() yields TimerSettings. Reads and writes
 * pass straight through to the builder.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import kotlin.PublishedApi

public class TimerSettingsDsl
private constructor(
    private val builder: TimerSettings.Builder,
) {
  @PublishedApi internal fun build(): TimerSettings = builder.build()

  /** Target compartment temperature in Celsius. */
  public var temperature: Float
    get() = builder.getRequestedCompartmentTemperatureCelsius()
    set(`value`) {
      // The value is handed to the builder as given. This setter does no range check of its own,
      // so any Float reaches the builder.
      builder.setRequestedCompartmentTemperatureCelsius(value)
    }

  public var dalriVo: DalriVoIntensity
    get() = builder.getDalriVoIntensity()
    set(`value`) {
      // dalriVo maps to dalriVoIntensity; a changed DalriVoIntensity has to be
      // assigned again.
      builder.setDalriVoIntensity(value)
    }

  public var steeringHeating: Intensity
    get() = builder.getSteeringHeating()
    set(`value`) {
      // Each assignment replaces the previous steering-heating value.
      builder.setSteeringHeating(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: TimerSettings.Builder): TimerSettingsDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettingsDsl(builder)
  }
}
