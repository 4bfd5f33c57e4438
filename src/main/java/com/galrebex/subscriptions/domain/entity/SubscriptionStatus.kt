/*
 * Maps upper-case status strings such as "AUTO_RENEWS" to subscription statuses.
 */
package com.galrebex.subscriptions.domain.entity

enum class SubscriptionStatus(val type: String) {
    AutoRenews("AUTO_RENEWS"),
    Active("ACTIVE"),
    Renewable("RENEWABLE");

    companion object {
        /**
         * Matching is exact, so an unrecognised string yields null.
         */
        fun findByType(type: String): SubscriptionStatus? {
            return entries.find { type == it.type }
        }
    }
}
