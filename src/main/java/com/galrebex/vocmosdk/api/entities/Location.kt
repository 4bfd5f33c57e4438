package com.galrebex.vocmosdk.api.entities

/**
 * The car's position as the car-locator messages report it.
 */
data class Location(
    val latitude: Double,
    val longitude: Double,
)
