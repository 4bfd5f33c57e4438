/*
 * Maps the ESL, OVO and VEHICLE_BATTERY optimizer strings to enum constants, falling back to
 * UNKNOWN__.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class Optimizer(val rawValue: String) {
  ESL("ESL"),
  OVO("OVO"),
  VEHICLE_BATTERY("VEHICLE_BATTERY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Optimizer", listOf("ESL", "OVO", "VEHICLE_BATTERY"))

    /**
     * The comparison uses String equality, so "esl" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Optimizer = values().find { it -> it.rawValue == rawValue } ?:
        Optimizer.UNKNOWN__
  }
}
