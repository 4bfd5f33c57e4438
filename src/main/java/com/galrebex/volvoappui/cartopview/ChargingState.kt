/*
 * Enumerates seven charging states, from Charging and Charged to NotConnected.
 */
package com.galrebex.volvoappui.cartopview

enum class ChargingState {
    Charging,
    Charged,
    Paused,
    Interrupted,
    Scheduled,
    Initializing,
    NotConnected,
}
