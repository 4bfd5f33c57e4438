/*
 * Parses policy states from their constant names.
 */
package com.galrebex.insurance.domain.model

enum class PolicyStatus {
    PENDING,
    ACTIVE,
    ;

    companion object {
        /**
         * The name match ignores case, so "active" gives ACTIVE, and anything else gives null.
         */
        fun fromName(policy: String): PolicyStatus? = entries.find { it.name.equals(other = policy, ignoreCase = true) }
    }
}
