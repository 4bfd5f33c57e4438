/*
 * Maps integer running-status codes, which are not contiguous, to enum constants.
 */
package com.galrebex.vocmosdk.api.entities

public enum class PreCleaningRunningStatus(public val rawValue: Int) {
    Unknown(0),
    Idle(1),
    StartAttempt(2),
    PreClimaAndCleaning(6),
    PreCleaning(7),
    Locked(13);

    companion object {
        /**
         * Gaps such as 3 or 99 fall back to Unknown, the same constant as code 0, so those cases
         * look alike.
         */
        operator fun invoke(rawValue: Int): PreCleaningRunningStatus = values().firstOrNull { it.rawValue == rawValue } ?: Unknown
    }
}
