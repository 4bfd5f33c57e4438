/*
 * Turns a country code string into US, CA or Other by exact, case-sensitive match.
 */
package com.galrebex.payment.ui.common.model

public enum class CartCountryCode(public val countryCode: String) {
    US("US"),
    CA("CA"),
    Other("other"),
    ;

    public companion object {
        public fun fromCountryCode(countryCode: String?): CartCountryCode {
            // For example, "us" or null matches no entry and falls back to Other.
            return entries.find { it.countryCode == countryCode } ?: Other
        }
    }
}
