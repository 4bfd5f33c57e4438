/*
 * Holds the sampling rate and DSN decoded from a flag's configuration.
 */
package com.galrebex.featureflags.features.sentry

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SentryConfiguration(
    @SerialName("samplingrate")
    val samplingRate: Double,
    val dsn: String,
)
