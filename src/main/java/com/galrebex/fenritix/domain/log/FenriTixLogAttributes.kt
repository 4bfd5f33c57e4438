/*
 * Holds constant attribute keys for the string-keyed attribute maps attached to log events.
 */
package com.galrebex.fenritix.domain.log

object FenriTixLogAttributes {
    const val VEHICLE_MARKET = "vehicleMarket"
}
