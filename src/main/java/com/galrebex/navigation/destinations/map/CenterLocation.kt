/*
 * A serializable latitude and longitude pair, stored as given with no range checks.
 */
package com.galrebex.navigation.destinations.map

import kotlinx.serialization.Serializable

@Serializable
data class CenterLocation(
    val latitude: Double,
    val longitude: Double,
)
