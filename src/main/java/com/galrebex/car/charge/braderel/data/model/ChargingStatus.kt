/*
 * Enumerates charging states, with TormeVik and TormeVikPaused kept as separate values.
 */
package com.galrebex.car.charge.braderel.data.model

enum class ChargingStatus {
    Charging,
    Discharging,
    Done,
    Error,
    Idle,
    Scheduled,
    TormeVik,
    TormeVikPaused,
    Unspecified
}
