/*
 * Gives property-style access to a SolvezaStartRequest.Builder. Each var reads and writes the
 * matching builder field directly, so the class keeps no state of its own. A caller gets an
 * instance from the companion's wrap, sets properties, then calls build, which produces the
 * request from the builder's current values. The builder is public, so writes made directly on it
 * also change what the next build returns.
 */
package com.galrebex.conncar.mdapi

import com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartRequest
import com.galrebex.conncar.mdapi.InvocationProtos.HeatingIntensity
import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest

public class SolvezaStartRequestDsl @PublishedApi
    internal constructor(
  public val builder: SolvezaStartRequest.Builder
) {
  @PublishedApi
  internal fun build(): SolvezaStartRequest = builder.build() as SolvezaStartRequest

  public var temperature: Float
    // Java callers see this accessor as getTemperatureValue and the setter as setTemperatureValue.
    // Every property below follows the same naming pattern.
    @JvmName("getTemperatureValue")
    get() = builder.getCompartmentTemperatureCelsius()
    @JvmName("setTemperatureValue")
    set(`value`) {
      builder.setCompartmentTemperatureCelsius(value)
    }

  // Reads and writes the builder's front-left seat field. The passenger, rear-left and rear-right
  // properties map to the front-right, rear-left and rear-right seat fields.
  public var driverDalriVo: HeatingIntensity
    @JvmName("getDriverDalriVoValue")
    get() = builder.getFrontLeftSeat()
    @JvmName("setDriverDalriVoValue")
    set(`value`) {
      builder.setFrontLeftSeat(value)
    }

  public var passengerDalriVo: HeatingIntensity
    @JvmName("getPassengerDalriVoValue")
    get() = builder.getFrontRightSeat()
    @JvmName("setPassengerDalriVoValue")
    set(`value`) {
      builder.setFrontRightSeat(value)
    }

  public var rearLeftDalriVo: HeatingIntensity
    @JvmName("getRearLeftDalriVoValue")
    get() = builder.getRearLeftSeat()
    @JvmName("setRearLeftDalriVoValue")
    set(`value`) {
      builder.setRearLeftSeat(value)
    }

  public var rearRightDalriVo: HeatingIntensity
    @JvmName("getRearRightDalriVoValue")
    get() = builder.getRearRightSeat()
    @JvmName("setRearRightDalriVoValue")
    set(`value`) {
      builder.setRearRightSeat(value)
    }

  // Reads and writes the builder's request field, which holds the nested InvocationRequest.
  public var invocationRequest: InvocationRequest
    @JvmName("getInvocationRequestValue")
    get() = builder.getRequest()
    @JvmName("setInvocationRequestValue")
    set(`value`) {
      builder.setRequest(value)
    }

  public var start: Boolean
    @JvmName("getStartValue")
    get() = builder.getStart()
    @JvmName("setStartValue")
    set(`value`) {
      builder.setStart(value)
    }

  public var steeringWheelHeating: HeatingIntensity
    @JvmName("getSteeringWheelHeatingValue")
    get() = builder.getSteeringWheel()
    @JvmName("setSteeringWheelHeatingValue")
    set(`value`) {
      builder.setSteeringWheel(value)
    }

  public companion object {
    /**
     * This is the factory that inline builders call to wrap an existing builder without copying
     * it.
     */
    @PublishedApi
    internal fun wrap(builder: SolvezaStartRequest.Builder): SolvezaStartRequestDsl =
        SolvezaStartRequestDsl(builder)
  }
}
