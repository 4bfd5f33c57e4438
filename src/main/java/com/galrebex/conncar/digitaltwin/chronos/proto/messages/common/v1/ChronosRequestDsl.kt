package com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone
import kotlin.PublishedApi

/**
 * Header DSL; each getter returns the builder's current value, or the field default when nothing
 * was set.
 */
public class ChronosRequestDsl
private constructor(
    private val builder: ChronosRequest.Builder,
) {
  @PublishedApi internal fun build(): ChronosRequest = builder.build()

  /** Vehicle identification number. */
  public var vehicleId: String
    get() = builder.getVehicleId()
    set(`value`) {
      builder.setVehicleId(value)
    }

  /** Correlation id of the request. */
  public var correlationId: String
    get() = builder.getCorrelationId()
    set(`value`) {
      builder.setCorrelationId(value)
    }

  /** Time zone for the request sent. */
  public var timeZone: TimeZone
    get() = builder.getTimeZone()
    set(`value`) {
      // TimeZone is an immutable message, so a changed time zone has to be assigned here again.
      builder.setTimeZone(value)
    }

  /** Locale for the request sent. */
  public var locale: String
    get() = builder.getLocale()
    set(`value`) {
      builder.setLocale(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: ChronosRequest.Builder): ChronosRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequestDsl(builder)
  }
}
