/*
 * Serializable enum pairing each map search category with a fixed string value.
 */
package com.galrebex.navigation.destinations.map

import kotlinx.serialization.Serializable

@Serializable
enum class SearchCategory(val value: String)  {
    PARKING("parking"),
    GAS_STATION("gas_station"),
    CHARGING_STATION("electric_vehicle_charging_station"),
    /**
     * NONE is the default category used by MapSearchDestination.
     */
    NONE("")

}
