package com.galrebex.subscriptions.domain.entity

/**
 * Paying period for a subscription.
 *
 * @property type Value of the billing period.
 */
enum class BillingPeriod(val type: String) {
    Monthly("monthly"),
    Yearly("yearly"),
    ;

    companion object {
        /**
         * Returns the [BillingPeriod] corresponding to the given [type], or null if [type] doesn't
         * match any.
         *
         * @param type the [BillingPeriod] type to get the entry.
         * @return the [BillingPeriod] entry with the given [type], or null if no such [BillingPeriod].
         */
        fun findByType(type: String?): BillingPeriod? {
            // Exact, case-sensitive match on type. Null or unmatched values, such as "Monthly",
            // return null.
            return entries.firstOrNull { it.type == type }
        }
    }
}
