/*
 * Turns the SEK, NOK and GBP currency codes into enum constants, with UNKNOWN__ for any other
 * code.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo3.api.EnumType

enum class Currency(val rawValue: String) {
  SEK("SEK"),
  NOK("NOK"),
  GBP("GBP"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Currency", listOf("SEK", "NOK", "GBP"))

    /**
     * A code such as "EUR" finds no match and yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Currency = values().find { it -> it.rawValue == rawValue } ?:
        Currency.UNKNOWN__
  }
}
