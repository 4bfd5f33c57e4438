/*
 * Currency unit enum keyed by string, with a lookup that returns UNKNOWN for unrecognised values.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class CurrencyUnitV2(val currencyUnit: String) {
    MAJOR("MAJOR"),
    MINOR("MINOR"),
    UNKNOWN("UNKNOWN")
    ;

    companion object {
        /**
         * For example, "MAJOR" gives MAJOR, while "major" gives UNKNOWN.
         */
        fun fromCurrencyUnit(currencyUnit: String): CurrencyUnitV2 =
            CurrencyUnitV2.entries.firstOrNull { currencyUnit == it.currencyUnit } ?: UNKNOWN
    }
}
