/*
 * Lists the connection states a charger can report, including a Fault value.
 */
package com.galrebex.car.charge.braderel.data.model

enum class ChargerConnectionStatus {
    Unspecified,
    Connected,
    Disconnected,
    Fault
}
