/*
 * Reasons that can go with a session status, parsed from text without throwing.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

enum class StatusReason {
    CPO_TIMEOUT,
    GENERAL_CPO_ERROR,
    EVSE_OUT_OF_SERVICE,
    EVSE_ALREADY_IN_USE,
    SESSION_NOT_FOUND,
    UNKNOWN_EVSE_ID,
    UKNOWN_EVCO_ID,
    RETRY_LIMIT_REACHED,
    NOT_SUPPORTED,
    LOCKED_EVCO_ID,
    EXPIRED_EVCO_ID,
    NONE,
    UNKNOWN;

    companion object {
        /**
         * A null value maps to NONE and a name with no exact match maps to UNKNOWN, so
         * "CPO_TIMEOUT" gives CPO_TIMEOUT and "cpo_timeout" gives UNKNOWN.
         */
        fun parseValue(value: String?): StatusReason {
            return try {
                value?.let { StatusReason.valueOf(it) } ?: NONE
            } catch (exception: Throwable) {
                UNKNOWN
            }
        }
    }
}
