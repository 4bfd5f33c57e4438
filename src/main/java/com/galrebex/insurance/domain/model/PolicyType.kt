/*
 * Parses policy kinds from their constant names.
 */
package com.galrebex.insurance.domain.model

enum class PolicyType {
    SUBSCRIPTION,
    DRIVEAWAY,
    ;

    companion object {
        /**
         * The name match ignores case, so "driveaway" gives DRIVEAWAY, and anything else gives
         * null.
         */
        fun fromName(policy: String): PolicyType? = entries.find { it.name.equals(other = policy, ignoreCase = true) }
    }
}
