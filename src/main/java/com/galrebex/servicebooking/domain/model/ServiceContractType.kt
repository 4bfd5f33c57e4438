package com.galrebex.servicebooking.domain.model

/**
 * Type of service contract.
 */
enum class ServiceContractType {
    /** Unknown or unspecified contract type */
    UNKNOWN,

    /** Service plan contract */
    SERVICE_PLAN;

    companion object {
        /**
         * Converts a string to a ServiceContractType, returning UNKNOWN if the string doesn't match any enum value.
         *
         * @param value String representation of the contract type
         * @return The corresponding ServiceContractType enum value
         */
        fun fromString(value: String): ServiceContractType {
            return try {
                // valueOf matches the exact constant name only, so "service_plan" or "" gives
                // UNKNOWN.
                valueOf(value)
            } catch (e: Exception) {
                // Any string that doesn't match maps here instead of throwing.
                UNKNOWN
            }
        }
    }
}
