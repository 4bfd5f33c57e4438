package com.galrebex.payment.data.api

/**
 * Enumeration of possible payment method types.
 */
internal enum class PaymentMethodDtoType(val type: String) {
    CARD("card"),
    UNKNOWN("");

    /**
     * Matching ignores case, so "CARD" and "Card" both give CARD; any unmatched value gives
     * UNKNOWN.
     */
    companion object {
        /**
         * Get the enum value for the given type.
         * If the type is unknown, the unknown enum value will be returned.
         */
        fun fromType(type: String) =
            entries.find { it.type.equals(type, ignoreCase = true) } ?: UNKNOWN
    }
}
