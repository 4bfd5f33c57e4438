/*
 * Each constant carries its lowercase snake_case string in type.
 */
package com.galrebex.vocmaps.model

enum class GeocodeType(val type: String) {
    STREET_ADDRESS("street_address"),
    ROUTE("route"),
    POINT_OF_INTEREST("point_of_interest")
}
