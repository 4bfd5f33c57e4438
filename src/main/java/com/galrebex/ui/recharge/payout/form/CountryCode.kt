/*
 * Lists the payout countries and groups a country code string into one of three regions.
 */
package com.galrebex.ui.recharge.payout.form

enum class CountryCode {
    AT,
    BE,
    BY,
    CZ,
    DK,
    FI,
    FR,
    DE,
    HU,
    IE,
    IT,
    LU,
    NL,
    NO,
    PL,
    PT,
    ZA,
    ES,
    SE,
    CH,
    GB,
    CA,
    US;

    companion object {
        /**
         * Matches exact enum names: US or CA gives US_CA, and GB or ZA gives UK_ZA. Lowercase or
         * unlisted codes fall through to EU.
         */
        fun toRegion(countryCode: String): Region {
            return when(countryCode) {
                US.toString(),
                CA.toString(),
                -> Region.US_CA
                GB.toString(),
                ZA.toString(),
                -> Region.UK_ZA
                else -> Region.EU
            }
        }
    }
}
