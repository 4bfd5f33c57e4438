/*
 * Wraps a SetParkingClimateTimersRequest.Builder so that a ChronosRequest header and
 * ParkingCyviVex timers can be filled in before build() produces the request. Each read of
 * parkingClimateTimers wraps the builder's current list in a new ProtoList, and add() writes
 * through the builder.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import dsl.ProtoList
import kotlin.PublishedApi

public class SetParkingClimateTimersRequestDsl
private constructor(
    private val builder: SetParkingClimateTimersRequest.Builder,
) {
  @PublishedApi internal fun build(): SetParkingClimateTimersRequest = builder.build()

  /** List of the timers to be set. */
  public val parkingClimateTimers: ProtoList<ParkingCyviVex>
    get() = ProtoList(builder.getParkingClimateTimersList())

  /** List of the timers to be set. */
  public fun ProtoList<ParkingCyviVex>.`add`(value: ParkingCyviVex): Unit {
    // Appends value to the builder and ignores the ProtoList receiver, which only lets the call
    // read as parkingClimateTimers.add(...).
    builder.addParkingCyviVex(value)
  }

  /** Context information for the request. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      // Replaces any header set earlier.
      builder.setRequest(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: SetParkingClimateTimersRequest.Builder):
        SetParkingClimateTimersRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersRequestDsl(builder)
  }
}
