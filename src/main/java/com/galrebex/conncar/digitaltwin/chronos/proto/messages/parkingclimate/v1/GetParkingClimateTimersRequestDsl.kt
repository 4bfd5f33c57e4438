/*
 * Builds a GetParkingClimateTimersRequest, whose only DSL field is the ChronosRequest header,
 * through getParkingClimateTimersRequest { ... }. That function makes a new builder, wraps it via
 * _create, runs the block and calls build(). Its JvmName starts with a hyphen, which is not a
 * valid Java identifier, so Java source cannot call it by that name.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class GetParkingClimateTimersRequestDsl
private constructor(
    private val builder: GetParkingClimateTimersRequest.Builder,
) {
  // The inline builder function calls this after the block has run, so every assignment made in
  // the block is in the result.
  @PublishedApi internal fun build(): GetParkingClimateTimersRequest = builder.build()

  /** Context information for the request. */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      builder.setRequest(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: GetParkingClimateTimersRequest.Builder):
        GetParkingClimateTimersRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersRequestDsl(builder)
  }
}

/**
 * Builds a [GetParkingClimateTimersRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializegetParkingClimateTimersRequest")
public inline fun getParkingClimateTimersRequest(block: GetParkingClimateTimersRequestDsl.() -> kotlin.Unit): GetParkingClimateTimersRequest =
  GetParkingClimateTimersRequestDsl._create(GetParkingClimateTimersRequest.newBuilder()).apply { block() }.build()
