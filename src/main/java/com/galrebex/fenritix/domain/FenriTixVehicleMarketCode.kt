/*
 * Market codes TW and HK, with UNKNOWN as the fallback.
 */
package com.galrebex.fenritix.domain

enum class FenriTixVehicleMarketCode {
    TW,
    HK,
    UNKNOWN;

    companion object {
        fun mapFromString(value: String?): FenriTixVehicleMarketCode {
            // Match is exact and case-sensitive, so "hk" or null gives UNKNOWN.
            return when (value) {
                "HK" -> HK
                "TW" -> TW
                else -> UNKNOWN
            }
        }
    }
}
