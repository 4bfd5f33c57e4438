/*
 * Maps the MAJOR and MINOR unit strings to enum constants, each keeping its string in rawValue.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class CurrencyUnit(val rawValue: String) {
  MAJOR("MAJOR"),
  MINOR("MINOR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CurrencyUnit", listOf("MAJOR", "MINOR"))

    /**
     * Scans values() in order, so an unmatched string returns UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun fromRawValue(rawValue: String): CurrencyUnit = values().find { it -> it.rawValue == rawValue
        } ?: CurrencyUnit.UNKNOWN__
  }
}
