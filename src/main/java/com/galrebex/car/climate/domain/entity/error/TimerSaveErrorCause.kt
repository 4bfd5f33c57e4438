package com.galrebex.car.climate.domain.entity.error

/**
 * Classification of errors that can occur during timer save operations.
 */
enum class TimerSaveErrorCause {
    /** Generic error occurred during timer save. */
    Generic,

    /** Cannot save because car is busy. */
    CarBusy,

    /** Cannot save because time is not synced. */
    TimeNotSynced,

    /** Data sharing is disabled. */
    DataSharingOff,
}
