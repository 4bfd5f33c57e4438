package com.galrebex.servicebooking.domain.types

/**
 * Lists the transport modes, and each carries a string value equal to its constant name.
 */
enum class TransportModeType(val value: String) {
    DROPOFF("DROPOFF"),
    SHUTTLE("SHUTTLE"),
    WAITER("WAITER"),
    RENTAL("RENTAL"),
    LOANER("LOANER"),
    PICKUP("PICKUP")
}
