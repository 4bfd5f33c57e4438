/*
 * Maps mixed-case payment-frequency codes such as "Monthly" to enum values.
 */
package com.galrebex.subscriptions.domain.entity

enum class PaymentFrequency(val code: String) {
    Annually("Annually"),
    Once("Once"),
    Monthly("Monthly"),
    Unknown("Unknown");

    companion object {
        /**
         * An unmatched code, including different casing like "MONTHLY", falls back to Unknown
         * instead of null.
         */
        fun findByCode(code: String): PaymentFrequency =
            entries.find { it.code == code } ?: Unknown
    }
}
