/*
 * Carries the states-and-cities URL, and SerialName keeps the serialized key as statesAndCitiesUrl
 * even if the property is renamed.
 */
package com.galrebex.featureflags.features.fenritix.registration

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CustomRegistrationData(
    @SerialName("statesAndCitiesUrl")
    val statesAndCitiesUrl: String,
)
