package com.galrebex.insurance.domain.model.quoteflow

/**
 * Enumeration of available price calculation frequencies.
 */
enum class PriceFrequency(val value: String) {
    MONTH("month"),
    YEAR("year");

    companion object {
        /**
         * Converts a string to PriceFrequency.
         *
         * @param type The string representation
         * @return Corresponding PriceFrequency or null if not found
         */
        fun fromValue(type: String?): PriceFrequency? {
            // A null or unmatched type gives null, not an exception. Case is ignored, so "Month"
            // gives MONTH.
            return entries.firstOrNull { it.value.equals(type, ignoreCase = true) }
        }
    }
}
