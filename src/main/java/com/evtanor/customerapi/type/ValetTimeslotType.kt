/*
 * GraphQL enum of valet timeslot kinds, whose companion turns schema strings back into constants.
 */
package com.evtanor.customerapi.type

import com.apollographql.apollo.api.EnumValue

enum class ValetTimeslotType(override val rawValue: String) : EnumValue {
  ADVISOR("ADVISOR"),
  ADVISOR_PICKUP("ADVISOR_PICKUP"),
  ADVISOR_DROPOFF("ADVISOR_DROPOFF"),
  DRIVER("DRIVER"),
  DRIVER_PICKUP("DRIVER_PICKUP"),
  DRIVER_DROPOFF("DRIVER_DROPOFF"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Searches every constant in turn. The match is case-sensitive, so "advisor" or any unlisted
     * string yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ValetTimeslotType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
