/*
 * Serializable position; a coordinate missing from input falls back to 0.0.
 */
package com.galrebex.fenritix.stations.ui.data

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
