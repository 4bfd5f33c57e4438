/*
 * Lists transport options; each constant's value string equals its own name.
 */
package com.galrebex.servicebooking.data.api.source.xtime.model

enum class TransportMode(val value: String) {
    DROPOFF("DROPOFF"),
    SHUTTLE("SHUTTLE"),
    WAITER("WAITER"),
    RENTAL("RENTAL"),
    LOANER("LOANER"),
    PICKUP("PICKUP")
}
