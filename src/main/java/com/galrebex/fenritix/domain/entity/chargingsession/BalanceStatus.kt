/*
 * Enumerates session balance states and parses names, falling back to UNKNOWN.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

/**
 * Balance status
 *
 */

enum class BalanceStatus {
    PROCESSING,
    PAID,
    DEBT,
    REFUND,
    UNKNOWN;

    companion object {
        fun parseValue(value: String): BalanceStatus {
            return try {
                // valueOf is case-sensitive, so "paid" also becomes UNKNOWN.
                valueOf(value)
            } catch (t: Throwable) {
                UNKNOWN
            }
        }
    }
}
