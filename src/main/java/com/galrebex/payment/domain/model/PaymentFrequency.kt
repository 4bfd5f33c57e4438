/*
 * Maps frequency codes, spelled like the entry names, to entries; fromCode returns null when
 * nothing matches.
 */
package com.galrebex.payment.domain.model

enum class PaymentFrequency(val code: String) {
    Annually("Annually"),
    Once("Once"),
    Monthly("Monthly");

    companion object {
        fun fromCode(code: String?): PaymentFrequency? {
            return PaymentFrequency.entries.firstOrNull { it.code == code }
        }
    }
}
