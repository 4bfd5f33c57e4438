/*
 * Parses status strings into PaymentStatus, where only exact, case-sensitive "succeeded" or
 * "requires_action" yield a constant other than Unknown.
 */
package com.galrebex.payment.domain.entity

enum class PaymentStatus(val status: String) {
    Succeeded("succeeded"),
    RequiresAction("requires_action"),
    Unknown("");

    companion object {
        fun fromStatus(status: String): PaymentStatus =
            values().firstOrNull {
                status == it.status
            } ?: Unknown
    }
}
