/*
 * Maps invoicing-frequency strings to enum values by exact, case-sensitive type.
 */
package com.galrebex.subscriptions.domain.entity

enum class InvoicingFrequency(val type: String) {
    MONTHLY("MONTHLY"),
    ANNUALLY("ANNUALLY"),
    ONCE("ONCE");

    companion object {
        /**
         * Returns null for null or unknown input.
         */
        fun findByType(type: String?): InvoicingFrequency? {
            return entries.find { type == it.type }
        }
    }
}
