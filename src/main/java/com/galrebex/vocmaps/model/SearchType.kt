/*
 * Pairs each search category with a google string and an autonavi code.
 */
package com.galrebex.vocmaps.model

enum class SearchType(val google: String, val autonavi: String) {
    RESTAURANT("restaurant", "050000"),
    GAS_STATION("gas_station", "010100"),
    LODGING("lodging", "100000"),
    PARKING("parking", "150904"),
    PARK("park", "080500")
}
