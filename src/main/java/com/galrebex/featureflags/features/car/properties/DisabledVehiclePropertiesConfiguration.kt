/*
 * Holds the names of disabled vehicle properties, decoded from serialized configuration.
 */
package com.galrebex.featureflags.features.car.properties

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding fails if it is absent.
 */
@Serializable
@Keep
data class DisabledVehiclePropertiesConfiguration(
    val properties: List<String>,
)
