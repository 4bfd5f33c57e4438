/*
 * Holds the Sentry DSN and a Double sampling rate read from the JSON field samplingrate.
 */
package com.galrebex.featureflags.features.observability

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class SentryConfiguration(
    @SerialName("samplingrate")
    val samplingRate: Double,
    val dsn: String,
)
