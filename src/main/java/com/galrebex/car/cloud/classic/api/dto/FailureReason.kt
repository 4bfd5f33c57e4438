/*
 * Lists the causes a failed request can report, from timeouts and wake-up failures to rejected
 * values and open doors; Unknown is declared first, so its ordinal is zero.
 */
package com.galrebex.car.cloud.classic.api.dto

/**
 * Reason why a request failed.
 */
public enum class FailureReason {
    Unknown,
    StartTimeout,
    TimeframePassed,
    NewerValue,
    CarInUseIHU,
    GeneralErrorHMI,
    NotAllowed,
    WrongType,
    ValueOutOfRange,
    KeyNotSupported,
    External,
    GetFailed,
    SetFailed,
    WakeUpFailed,
    NoOperation,
    PendingNotification,
    DoorsOpen,
    Timeout,
    Exception,
    Cancelled,
}
