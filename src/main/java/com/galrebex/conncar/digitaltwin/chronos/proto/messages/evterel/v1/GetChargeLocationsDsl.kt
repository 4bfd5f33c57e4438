/*
 * Wraps a GetChargeLocationsRequest builder for use inside a lambda. getChargeLocationsRequest
 * makes a fresh builder, passes it to create, runs the block on the wrapper and then calls build,
 * so each call yields a separate request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

public class GetChargeLocationsDsl private constructor(
  private val builder: GetChargeLocationsRequest.Builder,
) {
  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  @PublishedApi
  internal fun build(): GetChargeLocationsRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: GetChargeLocationsRequest.Builder): GetChargeLocationsDsl =
        GetChargeLocationsDsl(builder)
  }
}

/**
 * Builds a [GetChargeLocationsRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializegetChargeLocationsRequest")
public inline fun getChargeLocationsRequest(block: GetChargeLocationsDsl.() -> kotlin.Unit): GetChargeLocationsRequest =
  GetChargeLocationsDsl.create(GetChargeLocationsRequest.newBuilder()).apply { block() }.build()
