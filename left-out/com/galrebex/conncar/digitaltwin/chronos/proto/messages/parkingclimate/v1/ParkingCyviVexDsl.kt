package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date
import dsl.ProtoList
import kotlin.PublishedApi

/**
 * Each read of weekdays wraps the builder's current list anew; the other properties write straight
 * to the builder.
 */
public class ParkingCyviVexDsl
private constructor(
    private val builder: ParkingCyviVex.Builder,
) {
  @PublishedApi internal fun build(): ParkingCyviVex = builder.build()

  /** List of the week days when the timer is active. */
  public val weekdays: ProtoList<DayOfWeek>
    get() = ProtoList(builder.getWeekdaysList())

  /** List of the week days when the timer is active. */
  public fun ProtoList<DayOfWeek>.addAllWeekdays(values: Iterable<DayOfWeek>): Unit {
    // Appends rather than replaces, so calling twice repeats days; the ProtoList receiver is
    // unused and only scopes the call.
    builder.addAllWeekdays(values)
  }

  /** Indicates if the timer is enabled. */
  public var isEnabled: Boolean
    get() = builder.getEnabled()
    set(`value`) {
      // isEnabled maps to the builder's enabled field.
      builder.setEnabled(value)
    }

  /** The time when the car should be ready. */
  public var startTime: DailyTime
    get() = builder.getStartTime()
    set(`value`) {
      builder.setStartTime(value)
    }

  /** Indicates if the timer is recurring or only for a single occurrence. */
  public var isRecurring: Boolean
    get() = builder.getRecurring()
    set(`value`) {
      builder.setRecurring(value)
    }

  /** For a non-recurring timer, this is the start date - day, month, and year. */
  public var startDate: Date
    get() = builder.getStartDate()
    set(`value`) {
      // Stored regardless of isRecurring; nothing here ties the two fields together.
      builder.setStartDate(value)
    }

  /** End-user settable name for the timer. */
  public var name: String
    get() = builder.getName()
    set(`value`) {
      builder.setName(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: ParkingCyviVex.Builder): ParkingCyviVexDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVexDsl(builder)
  }
}
