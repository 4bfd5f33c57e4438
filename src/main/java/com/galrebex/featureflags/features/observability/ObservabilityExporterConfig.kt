package com.galrebex.featureflags.features.observability

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without endpoint, while a missing authheader decodes as null.
 */
@Serializable
@Keep
public data class ObservabilityExporterConfig(
    public val endpoint: String,
    // Read from and written to the all-lowercase key.
    @SerialName(value = "authheader")
    public val authHeader: String? = null,
)
