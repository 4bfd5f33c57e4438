/*
 * Maps the AVERAGE and TOTAL strings to enum constants, with UNKNOWN__ catching any other string.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class AggregationType(val rawValue: String) {
  AVERAGE("AVERAGE"),
  TOTAL("TOTAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AggregationType", listOf("AVERAGE", "TOTAL"))

    /**
     * The match is exact and case-sensitive, so "total" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AggregationType = values().find { it -> it.rawValue == rawValue
        } ?: AggregationType.UNKNOWN__
  }
}
