/*
 * Holds the rework flag's configuration, a single destination string decoded by its generated
 * serializer.
 */
package com.galrebex.featureflags.features.car.climate

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarClimateReworkConfiguration(
    @SerialName("destination")
    val destination: String
)
