/*
 * The states of a public charging session, plus three predicates that sort them into groups and a
 * parser that never throws. Every status that isOnGoingSession accepts is also accepted by
 * isActiveSession. FAILED, CANCELLED, ERROR, CPO_ERROR, START_TIMEOUT and UNKNOWN fall into none
 * of the three groups.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

/**
 * Public Charging Session Status Enum
 */
enum class SessionStatus {
    UNKNOWN,
    CREATED,
    WAITING_TO_START,
    STARTED,
    WAITING_TO_STOP,
    STOPPED,
    COMPLETE,
    FAILED,
    STOP_FAILED,
    START_TIMEOUT,
    AUTHORIZED,
    IN_PROGRESS,
    CPO_ERROR,
    ERROR,
    CANCELLED;

    /**
     * STOP_FAILED counts as active, so a session whose stop failed is still treated as running.
     */
    fun isActiveSession(): Boolean {
        return when (this) {
            WAITING_TO_START, STARTED, STOP_FAILED, WAITING_TO_STOP, CREATED, AUTHORIZED, IN_PROGRESS -> true
            else -> false
        }
    }

    fun isOnGoingSession(): Boolean {
        return when (this) {
            STARTED, STOP_FAILED, AUTHORIZED -> true
            else -> false
        }
    }

    /**
     * Only STOPPED and COMPLETE count as finished, and failure or cancellation states do not.
     */
    fun isFinishedSession(): Boolean {
        return when (this) {
            STOPPED, COMPLETE -> true
            else -> false
        }
    }

    companion object {
        /**
         * valueOf needs an exact, case-sensitive name, so "STARTED" maps to STARTED, while
         * "started" or any unknown text maps to UNKNOWN.
         */
        fun parseValue(value: String): SessionStatus {
            return try {
                SessionStatus.valueOf(value)
            } catch (exception: Throwable) {
                UNKNOWN
            }
        }
    }
}
