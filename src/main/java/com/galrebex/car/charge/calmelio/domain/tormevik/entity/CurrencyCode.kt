/*
 * Lists supported currency codes and resolves code strings to them, returning UNKNOWN for anything
 * unlisted.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class CurrencyCode(val currencyCode: String) {
    SEK("SEK"),
    NOK("NOK"),
    DKK("DKK"),
    GBP("GBP"),
    UNKNOWN("UNKNOWN")
    ;

    companion object {
        /**
         * Comparison is case-sensitive, so "sek" gives UNKNOWN.
         */
        fun fromCurrencyCode(currencyCode: String): CurrencyCode =
            CurrencyCode.entries.firstOrNull { currencyCode == it.currencyCode } ?: UNKNOWN
    }
}
