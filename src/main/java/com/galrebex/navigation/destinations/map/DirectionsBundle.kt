/*
 * Serializable map point with coordinates, title and address, nested inside
 * MapGetDirectionsDestination's arguments.
 */
package com.galrebex.navigation.destinations.map

import kotlinx.serialization.Serializable

@Serializable
data class DirectionsBundle(
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val address: String,
)
