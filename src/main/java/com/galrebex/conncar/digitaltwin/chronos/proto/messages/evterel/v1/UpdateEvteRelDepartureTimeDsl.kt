/*
 * Fills an UpdateEvteRelDepartureTimeRequest through its builder. The setters forward one by one,
 * several of them under other field names, and active days are read and added through
 * ActiveDaysList. Each instance wraps one builder from create, and build turns the gathered state
 * into the request.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import dsl.ActiveDaysList

public class UpdateEvteRelDepartureTimeDsl private constructor(
  private val builder: UpdateEvteRelDepartureTimeRequest.UpdateEvteRelDepartureTimeRequestBuilder,
) {
  /**
   * Makes a new ActiveDaysList around the builder's current active-days list on every call.
   */
  public fun getActiveDays(): ActiveDaysList = ActiveDaysList(builder.getActiveDaysList())

  /**
   * The ActiveDaysList receiver only scopes where this can be called, and the values go straight
   * to the builder.
   */
  public fun ActiveDaysList.addAllActiveDays(`values`: Iterable<Weekday>) {
    builder.addAllActiveDays(`values`)
  }

  public fun setEnabled(`value`: Boolean) {
    builder.setActivated(`value`)
  }

  public fun setDepartureTime(`value`: DailyTime) {
    builder.setDepartureTime(`value`)
  }

  public fun setEvteRelId(`value`: String) {
    builder.setLocationId(`value`)
  }

  public fun setDepartureTimeId(`value`: String) {
    builder.setId(`value`)
  }

  public fun setRequest(`value`: ChronosRequest) {
    builder.setRequest(`value`)
  }

  @PublishedApi
  internal fun build(): UpdateEvteRelDepartureTimeRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder:
        UpdateEvteRelDepartureTimeRequest.UpdateEvteRelDepartureTimeRequestBuilder):
        UpdateEvteRelDepartureTimeDsl = UpdateEvteRelDepartureTimeDsl(builder)
  }
}
