package com.galrebex.car.climate.domain.entity.error

/**
 * Classification of errors that can occur during timer load operations.
 */
enum class TimerLoadErrorCause {
    /** Generic error occurred during timer load. */
    Generic,

    /** Data sharing is disabled. */
    DataSharingOff,

    /** Timer load operation timed out. */
    Timeout,
}
