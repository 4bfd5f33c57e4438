/*
 * Lists the four states a charging cable connection can report.
 */
package com.galrebex.car.charge.braderel.domain.model

/**
 * Cable Connection Statuses
 */
enum class ChargerConnectionStatus {
    Unspecified,
    Connected,
    Disconnected,
    Fault,
}
