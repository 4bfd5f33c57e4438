/*
 * Converts string validation keys into error kinds by exact match, so any key without a matching
 * constant comes back as Unknown.
 */
package com.galrebex.payment.domain.entity

enum class PaymentFieldErrorEnum(private val failedValidationKey: String) {
    InputTooLong("input_too_long"),
    InvalidCharacters("invalid_characters"),
    InvalidVat("invalid_vat"),
    InvalidInput("invalid_input"),
    Unknown("");

    companion object {
        fun fromValidationKey(key: String):PaymentFieldErrorEnum{
            // Scans every constant in order: "invalid_vat" returns InvalidVat, while an unlisted
            // key such as "too_short" returns Unknown.
            return values().firstOrNull { it.failedValidationKey == key } ?: Unknown
        }
    }
}
