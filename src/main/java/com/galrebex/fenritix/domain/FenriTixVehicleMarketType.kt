/*
 * Two-value market enum with a parser that accepts null.
 */
package com.galrebex.fenritix.domain

enum class FenriTixVehicleMarketType {
    TW,
    HK;

    companion object {
        /**
         * Only the exact text "HK" yields HK; null or any other value falls back to TW.
         */
        fun mapFromString(value: String?): FenriTixVehicleMarketType {
            return if (value == "HK")
                HK
            else TW
        }
    }
}
