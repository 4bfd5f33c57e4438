/*
 * Fills an UpdateEvteRelTimerRequest through its builder, with setters forwarding to fields that
 * partly carry other names (start, stop, activated, id, locationId). updateEvteRelTimerRequest
 * creates a fresh builder, runs the caller's block on the wrapper and builds, so state never
 * spills from one request into another.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import dsl.ActiveDaysList

public class UpdateEvteRelTimerDsl private constructor(
  private val builder: UpdateEvteRelTimerRequest.Builder,
) {
  /**
   * Each call wraps the builder's current active-days list in a new ActiveDaysList.
   */
  public fun getActiveDays(): ActiveDaysList = ActiveDaysList(builder.getActiveDaysList())

  /**
   * Values go straight to the builder, and the receiver only makes this callable on an
   * ActiveDaysList.
   */
  public fun ActiveDaysList.addAllActiveDays(`values`: Iterable<Weekday>) {
    builder.addAllActiveDays(`values`)
  }

  public fun setEnabled(`value`: Boolean) {
    builder.setActivated(`value`)
  }

  public fun setEvteRelId(`value`: String) {
    builder.setLocationId(`value`)
  }

  public fun setTimerId(`value`: String) {
    builder.setId(`value`)
  }

  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  public fun setStartTime(`value`: DailyTime) {
    builder.setStart(`value`)
  }

  public fun setEndTime(`value`: DailyTime) {
    builder.setStop(`value`)
  }

  @PublishedApi
  internal fun build(): UpdateEvteRelTimerRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: UpdateEvteRelTimerRequest.Builder):
        UpdateEvteRelTimerDsl = UpdateEvteRelTimerDsl(builder)
  }
}

public inline fun updateEvteRelTimerRequest(block: UpdateEvteRelTimerDsl.() -> Unit): UpdateEvteRelTimerRequest =
  UpdateEvteRelTimerDsl.create(UpdateEvteRelTimerRequest.newBuilder()).apply { block() }.build()
