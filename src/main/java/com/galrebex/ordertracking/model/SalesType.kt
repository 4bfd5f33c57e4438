/*
 * Maps sales type codes to enum constants, defaulting to SUBSCRIPTION.
 */
package com.galrebex.ordertracking.model

enum class SalesType(val value: String) {
    SUBSCRIPTION(value = "SUBS"),
    CASH(value = "CASH");


    companion object {
        /**
         * Null, "subs" or any unknown code gives SUBSCRIPTION, the same as "SUBS".
         */
        fun fromValue(value: String?): SalesType = SalesType.values()
            .find { it.value == value } ?: SUBSCRIPTION
    }
}
