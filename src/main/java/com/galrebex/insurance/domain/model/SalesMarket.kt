/*
 * Parses markets by name and never returns null.
 */
package com.galrebex.insurance.domain.model

enum class SalesMarket {
    GB,
    US,
    IE,
    OTHER,
    ;

    companion object {
        /**
         * Any name that matches no market, such as "FR", falls back to OTHER.
         */
        fun fromName(type: String): SalesMarket = entries.find { it.name.equals(other = type, ignoreCase = true) } ?: OTHER
    }
}
