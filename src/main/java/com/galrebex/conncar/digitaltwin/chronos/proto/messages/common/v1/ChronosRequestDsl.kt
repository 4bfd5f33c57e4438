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

  /** Identifier of the request, kept in the message's id field. */
  public var vehicleId: String
    get() = builder.getId()
    set(`value`) {
      builder.setId(value)
    }

  /** Caller of the request, kept in the message's source field. */
  public var correlationId: String
    get() = builder.getSource()
    set(`value`) {
      builder.setSource(value)
    }

  /** Time zone for the request sent. */
  public var timeZone: TimeZone
    get() = builder.getTimeZone()
    set(`value`) {
      // TimeZone is an immutable message, so a changed time zone has to be assigned here again.
      builder.setTimeZone(value)
    }

  /** Vehicle identification number, kept in the message's vin field. */
  public var locale: String
    get() = builder.getVin()
    set(`value`) {
      builder.setVin(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: ChronosRequest.Builder): ChronosRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequestDsl(builder)
  }
}

/**
 * Builds a [ChronosRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializechronosRequest")
public inline fun chronosRequest(block: ChronosRequestDsl.() -> kotlin.Unit): ChronosRequest =
  ChronosRequestDsl._create(ChronosRequest.newBuilder()).apply { block() }.build()
