/*
 * Wraps a DalriVoIntensity.Builder so that four per-seat Intensity values can be set by assignment
 * and then turned into a DalriVoIntensity. Each getter and setter goes straight to the builder, so
 * the wrapper holds no state of its own.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import kotlin.PublishedApi

public class DalriVoIntensityDsl
private constructor(
    private val builder: DalriVoIntensity.Builder,
) {
  // Returns whatever the builder holds at the time of the call, so the last assignment to each
  // seat wins.
  @PublishedApi internal fun build(): DalriVoIntensity = builder.build()

  public var driverSeat: Intensity
    get() = builder.getDriverSeat()
    set(`value`) {
      builder.setDriverSeat(value)
    }

  public var passengerSeat: Intensity
    get() = builder.getPassengerSeat()
    set(`value`) {
      builder.setPassengerSeat(value)
    }

  public var rearLeftSeat: Intensity
    get() = builder.getRearLeftSeat()
    set(`value`) {
      builder.setRearLeftSeat(value)
    }

  public var rearRightSeat: Intensity
    get() = builder.getRearRightSeat()
    set(`value`) {
      builder.setRearRightSeat(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: DalriVoIntensity.Builder): DalriVoIntensityDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DalriVoIntensityDsl(builder)
  }
}
