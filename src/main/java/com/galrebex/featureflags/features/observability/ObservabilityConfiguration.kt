/*
 * Holds observability settings read as JSON, mapping the lowercase keys apikey, servicename and
 * samplingrate onto camelCase properties.
 */
package com.galrebex.featureflags.features.observability

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class ObservabilityConfiguration(
    val endpoint: String,
    @SerialName("apikey") val apiKey: String,
    @SerialName("servicename") val serviceName: String,
    @SerialName("samplingrate") val samplingRate: Float,
)
